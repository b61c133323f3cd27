/*
 * Bottom sheet that asks for a masked numeric CVV of three digits and hands it to a callback.
 * Confirm is enabled only while the field holds three characters, and pressing it passes the text
 * on and dismisses the sheet.
 */
package module.features.payment.presentation.ui.dialog

import android.content.Context
import android.view.LayoutInflater

import module.features.payment.presentation.databinding.InputCvvDialogBinding
import module.libraries.core.sheet.BaseSheetDialog
import module.libraries.widget.field.keyboard.InputTypes
import module.libraries.widget.field.transformer.AsteriskPasswordTransformer
import module.libraries.widget.field.utilities.onTextChanged

class InputCvvDialog(context: Context) : BaseSheetDialog<InputCvvDialogBinding>(context) {

    private var _cvvConfirmed: OnCVVConfirmed? = null

    internal val CVV_LENGTH = 3

    override fun bindLayout(inflater: LayoutInflater): InputCvvDialogBinding {
        return InputCvvDialogBinding.inflate(inflater)
    }

    /**
     * The callback is stored only here, after the sheet is shown; a plain show() leaves it null,
     * so confirm just dismisses.
     */
    fun show(cvvConfirmed:OnCVVConfirmed) {
        show()
        _cvvConfirmed = cvvConfirmed
    }

    override fun initializeView(viewBinding: InputCvvDialogBinding) {
        viewBinding.inputCvv.apply {
            setInputType(InputTypes.Number)
            setMaxLength(CVV_LENGTH)
            setTransformationMethod(AsteriskPasswordTransformer())

            editText.onTextChanged {
                // Because max length is also 3, this check means exactly three characters: "12"
                // disables the button and "123" enables it.
                viewBinding.buttonConfirm.isEnabled = it.charSequence.length >= CVV_LENGTH
            }
        }

        viewBinding.buttonConfirm.setOnClickListener {
            // With no callback the entered value is dropped, but the sheet still closes.
            _cvvConfirmed?.withCVV(viewBinding.inputCvv.text)
            dismiss()
        }

    }

    interface OnCVVConfirmed {
        fun withCVV(cvv:String)
    }

}
