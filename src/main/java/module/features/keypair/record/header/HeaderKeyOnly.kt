/*
 * Header row for FormItem.KeyTitle on the shared header layout. It registers key, value and
 * guideline, so the base class fills the value, or hides it when the item's content is null.
 */
package module.features.keypair.record.header

import android.view.LayoutInflater
import android.view.ViewGroup
import module.features.keypair.databinding.ViewTemplateHeaderBinding
import module.features.keypair.model.FormItem

open class HeaderKeyOnly : Header<ViewTemplateHeaderBinding, FormItem.KeyTitle>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup)
            : ViewTemplateHeaderBinding = ViewTemplateHeaderBinding.inflate(inflater, parent, false)

    override fun initializeComponent() {
        this.setComponent(
            viewBinding.formKey,
            viewBinding.formValue,
            viewBinding.formGuideline
        )
    }
}
