/*
 * Shows a FormItem.KeyValueHighlight row from its own highlight value template. The key, value and
 * guideline views are handed to setComponent exactly as in the plain key-value rows.
 */
package module.features.keypair.record.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.features.keypair.databinding.ViewTemplateItemValueHightlightBinding
import module.features.keypair.model.FormItem

open class ItemKeyValueHighlight : Item<ViewTemplateItemValueHightlightBinding, FormItem.KeyValueHighlight>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateItemValueHightlightBinding {
        return ViewTemplateItemValueHightlightBinding.inflate(inflater, parent, false)
    }

    override fun initializeComponent() {
        viewBinding.apply {
            // Only the layout and the item type differ from ItemKeyValue; the component wiring is
            // identical.
            setComponent(
                formKey = formKey,
                formValue = formValue,
                formGuideline = formGuideline
            )
        }
    }
}
