/*
 * Shows a FormItem.KeyValueWithAction row using the shared item template. The key, value and
 * guideline views go to setComponent, and this class adds no click handling of its own.
 */
package module.features.keypair.record.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.features.keypair.databinding.ViewTemplateItemBinding
import module.features.keypair.model.FormItem

open class ItemKeyValueWithAction : Item<ViewTemplateItemBinding, FormItem.KeyValueWithAction>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateItemBinding {
        return ViewTemplateItemBinding.inflate(inflater, parent, false)
    }

    override fun initializeComponent() {
        // The wiring matches ItemKeyValue; only the accepted FormItem type differs.
        viewBinding.apply {
            setComponent(
                formKey = formKey,
                formValue = formValue,
                formGuideline = formGuideline
            )
        }
    }
}
