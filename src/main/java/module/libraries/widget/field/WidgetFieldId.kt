/*
 * Identifier field with label, area, error, clear and counter views, starting in InputTypes.Free.
 * A separate scanner control in the layout is wired by setScannerListener.
 */
package module.libraries.widget.field

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import module.libraries.widget.databinding.ViewComponentsFieldIdBinding
import module.libraries.widget.field.keyboard.InputTypes

class WidgetFieldId @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WidgetFieldBase<ViewComponentsFieldIdBinding>(context, attrs, defStyleAttr) {

    init {
        setInputType(InputTypes.Free)
    }

    override val editText: AppCompatEditText
        get() = viewBinding.editField

    override fun bindLayout() =
        ViewComponentsFieldIdBinding.inflate(LayoutInflater.from(context), this, true)

    override fun ViewComponentsFieldIdBinding.initializeComponent() {
        setComponentInputField(
            inputLabel = labelField,
            inputArea = areaField,
            inputError = errorField,
            inputClear = clearField,
            counterText = counterField
        )
    }

    fun setScannerListener(listener: (View) -> Unit) {
        viewBinding.scannerField.setOnClickListener {
            // Focus moves to the text field before the caller's listener runs, so anything the
            // listener does next starts with the field focused.
            viewBinding.editField.requestFocus()
            listener(it)
        }
    }

}
