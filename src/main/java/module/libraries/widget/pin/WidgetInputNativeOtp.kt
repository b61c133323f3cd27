/*
 * Numeric one-time-code field built on PinView. init limits input to digits, hides the cursor and
 * sets a Done action. setCompleteListener hooks SecurityValidator.onComplete without the pattern
 * check, and setErrorInvalid swaps the cell background. A Reset status clears the error
 * background, and only full entries reach the caller's listener.
 */
package module.libraries.widget.pin

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.chaos.view.PinView
import module.libraries.widget.R
import module.libraries.widget.pin.SecurityValidator.PinStatus
import module.libraries.widget.pin.SecurityValidator.onComplete

/**
 *
 * Widget Otp that based on native input
 *
 * */
class WidgetInputNativeOtp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.la_widget_otp
) : PinView(
    ContextThemeWrapper(context, R.style.la_widget_otp),
    attrs,
    R.style.la_widget_otp
) {

    init {

        isCursorVisible = false
        inputType = InputType.TYPE_CLASS_NUMBER
        keyListener = DigitsKeyListener.getInstance("0123456789")

        imeOptions = EditorInfo.IME_ACTION_DONE
    }

    /**
     * Each call adds another TextWatcher, so calling it twice makes both listeners fire on each
     * completion.
     */
    fun setCompleteListener(onCompleteListener: (PinStatus) -> Unit) {
        onComplete(false) {
            when (it) {
                is PinStatus.Reset -> {
                    setErrorInvalid(false)
                }
                is PinStatus.Error -> {
                    setErrorInvalid(true)
                }
                else -> {
                    onCompleteListener.invoke(it)
                }
            }
        }
    }

    /**
     * true picks the selected field drawable and false the unselected one, applied to every item
     * cell.
     */
    fun setErrorInvalid(hasError: Boolean) {
        setItemBackground(
            ContextCompat.getDrawable(
                context,
                if (hasError) R.drawable.sp_widget_field_otp_selected
                else R.drawable.sp_widget_field_otp_unselected
            ))
    }

}
