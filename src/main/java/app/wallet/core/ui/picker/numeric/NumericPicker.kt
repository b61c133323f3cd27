package app.wallet.core.ui.picker.numeric

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.custom.widget.WidgetCustomKeyboard
import wallet.shared.core.ui.base.BaseDialog

/**
 * A keypad to type a number of at most maxLength digits into the target fragment's field: each
 * key press hands the number typed so far to the target, Enter confirms it.
 */
class NumericPicker : BaseDialog() {

    override val layoutId = R.layout.dialog_numeric_picker

    /** The fragment the number is typed for; each hook is optional. */
    interface OtpView {
        fun setInputText(text: String) {}
        fun updateBillReference(value: String) {}
        fun onPhoneInputConfirmed() {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val target = targetFragment as? OtpView
        val maxLength = requireArguments().getInt("argument_max_length")
        val input = view.findViewById<TextView>(R.id.view_numeric_picker_value_textview)
        view.findViewById<WidgetCustomKeyboard>(R.id.view_custom_keyboard).configure(requireArguments().getLong("argument_type"), null,
                object : WidgetCustomKeyboard.KeyboardListener {
                    override fun onValueChanged(value: String) {
                        val number = value.take(maxLength)
                        input.text = number
                        target?.setInputText(number)
                        target?.updateBillReference(number)
                    }

                    override fun onEnter(value: String) {
                        target?.onPhoneInputConfirmed()
                    }
                })
    }

    companion object {
        fun newInstance(target: Fragment, maxLength: Int, origin: String, type: Long) = NumericPicker().apply {
            setTargetFragment(target, 0)
            arguments = Bundle().apply {
                putInt("argument_max_length", maxLength)
                putString("argument_origin", origin)
                putLong("argument_type", type)
            }
        }
    }
}
