/*
 * Shows a FormItem.KeyValue row. It uses the same item template and setComponent wiring as
 * ItemKeyOnly and ItemKeyValueWithAction, and differs only in the FormItem type it accepts.
 */
package module.features.keypair.record.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.features.keypair.databinding.ViewTemplateItemBinding
import module.features.keypair.model.FormItem

open class ItemKeyValue : Item<ViewTemplateItemBinding, FormItem.KeyValue>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateItemBinding {
        return ViewTemplateItemBinding.inflate(inflater, parent, false)
    }

    override fun initializeComponent() {
        viewBinding.apply {
            // The guideline view is passed along with the key and value views.
            setComponent(
                formKey = formKey,
                formValue = formValue,
                formGuideline = formGuideline
            )
        }
    }
}
