/*
 * Renders an amount input for a Form.Amount item. It inflates the layout and registers
 * amountInputText as the component's field. It applies the item's prefix as the currency, and the
 * change listener copies every edit back into the item.
 */
package module.feature.dynamicform.component

import android.view.LayoutInflater
import android.view.ViewGroup

import module.feature.dynamicform.component.base.BaseInputFieldComponent
import module.feature.dynamicform.databinding.ViewAmountBinding
import module.feature.dynamicform.model.Form
import module.libraries.widget.field.WidgetFieldBase

class AmountComponent : BaseInputFieldComponent<ViewAmountBinding, Form.Amount>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewAmountBinding {
        return ViewAmountBinding.inflate(inflater, parent, false)
    }

    override fun initializeComponent(binding: ViewAmountBinding) {
        setComponent(binding.amountInputText)
    }

    override fun initializeForm(item: Form.Amount, identifier: String) {
        // The currency is applied before the base initialization runs.
        viewBinding.amountInputText.setCurrency(item.prefix)
        super.initializeForm(item, identifier)
    }

    override fun WidgetFieldBase<*>.eventListener(item: Form.Amount, identifier: String) {
        onChangedListener { text ->
            item.value = text
            // This is set on every change, including one that clears the text.
            item.isAlreadyFilled = true
        }
    }
}
