/*
 * Header row for FormItem.KeyTitleWithAction on the shared header layout. It adds no behaviour of
 * its own, so a tap on the value view invokes the item's action listener through the base class
 * when one is set.
 */
package module.features.keypair.record.header

import android.view.LayoutInflater
import android.view.ViewGroup
import module.features.keypair.databinding.ViewTemplateHeaderBinding
import module.features.keypair.model.FormItem

open class HeaderKeyValueWithAction : Header<ViewTemplateHeaderBinding, FormItem.KeyTitleWithAction>() {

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
