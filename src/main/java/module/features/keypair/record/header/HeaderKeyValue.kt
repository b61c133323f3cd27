/*
 * Header row for FormItem.KeyTitleValue. It uses the same layout and view registration as
 * HeaderKeyOnly, and only the bound item type differs; all rendering comes from the base class.
 */
package module.features.keypair.record.header

import android.view.LayoutInflater
import android.view.ViewGroup
import module.features.keypair.databinding.ViewTemplateHeaderBinding
import module.features.keypair.model.FormItem

open class HeaderKeyValue : Header<ViewTemplateHeaderBinding, FormItem.KeyTitleValue>() {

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
