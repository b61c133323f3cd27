/*
 * Free-text field that wires every optional part of its layout into the base class: label, area,
 * error, clear button, counter, action icon, prefix and suffix. Text changes are left to the base
 * class.
 */
package module.libraries.widget.field

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatEditText

import module.libraries.widget.databinding.ViewComponentsFieldFreeBinding

class WidgetFieldFreeText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WidgetFieldBase<ViewComponentsFieldFreeBinding>(context, attrs, defStyleAttr) {

    override val editText: AppCompatEditText
        get() = viewBinding.editField

    override fun bindLayout() =
        ViewComponentsFieldFreeBinding.inflate(LayoutInflater.from(context), this, true)

    override fun ViewComponentsFieldFreeBinding.initializeComponent() {
        setComponentInputField(
            inputLabel = labelField,
            inputArea = areaField,
            inputError = errorField,
            inputClear = clearField,
            counterText = counterField
        ).apply {
            // Inside apply, this is the object returned by setComponentInputField, so the
            // binding's views need the this@initializeComponent label.
            addIconAction(this@initializeComponent.iconField)
                .addPrefixField(this@initializeComponent.prefixField)
                .addSuffixField(this@initializeComponent.suffixField)
        }
    }

}
