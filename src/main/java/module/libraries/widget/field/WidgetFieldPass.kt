/*
 * Builds a password field whose text starts masked by an asterisk transformer. A visibility view
 * in its layout switches between masked and plain display, updates its own label and moves the
 * cursor to the end.
 */
package module.libraries.widget.field

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import module.libraries.widget.R
import module.libraries.widget.databinding.ViewComponentsFieldPassBinding
import module.libraries.widget.field.keyboard.InputTypes
import module.libraries.widget.field.transformer.AsteriskPasswordTransformer

/**  Class nyang digunakan untuk membuat Password Field. */
class WidgetFieldPass @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WidgetFieldBase<ViewComponentsFieldPassBinding>(context, attrs, defStyleAttr) {

    /**
     * Starts false to match the masked transformer set first in setEventListener; each tap on the
     * visibility view flips it.
     */
    private var hasShowPassword = false

    init {
        setInputType(InputTypes.Password)
        setEventListener(viewBinding)
    }

    override val editText: AppCompatEditText get() = viewBinding.editField

    override fun bindLayout(): ViewComponentsFieldPassBinding {
        return ViewComponentsFieldPassBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun ViewComponentsFieldPassBinding.initializeComponent() {
        setComponentInputField(
            inputLabel = labelField,
            inputArea = areaField,
            inputError = errorField
        )
    }

    /**
     *  Function for set event listener pada component.
     *  */
    private fun setEventListener(binding: ViewComponentsFieldPassBinding) {
        editArea.transformationMethod = AsteriskPasswordTransformer()
        binding.visibilityField.setOnClickListener {
            hasShowPassword = !hasShowPassword
            // HideReturnsTransformationMethod shows the characters as typed; a new asterisk
            // transformer is created each time the text is masked again.
            editArea.transformationMethod = if (hasShowPassword) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                AsteriskPasswordTransformer()
            }
            // The label names the next action: while the password is shown it offers hide,
            // otherwise show.
            binding.visibilityField.setText(
                if (hasShowPassword) R.string.cu_textfield_password_hide_link
                else R.string.cu_textfield_password_show_link
            )
            // Puts the cursor after the last character once the display changes, so typing
            // continues at the end.
            setSelection(editArea.length())
        }
    }
}
