/*
 * An OTP field on PinView whose status callbacks from SecurityValidator's onComplete drive an
 * error look on its boxes, with the remaining statuses passed on to the caller.
 */
package module.libraries.widget.pin

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.chaos.view.PinView
import module.libraries.widget.R
import module.libraries.widget.pin.SecurityValidator.onComplete

class WidgetInputOtp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.style.la_widget_otp
) :
    PinView(ContextThemeWrapper(context, R.style.la_widget_otp), attrs, R.style.la_widget_otp) {

    /**
     * With focus off and TYPE_NULL input, the view takes no keyboard input and raises no soft
     * keyboard of its own, while the cursor is still drawn.
     */
    init {
        isCursorVisible = true
        isFocusable = false
        inputType = InputType.TYPE_NULL
    }

    /**
     * Reset and Error only restyle the boxes and are not forwarded, so the caller receives every
     * other status, Success included.
     */
    fun setCompleteListener(onCompleteListener: (SecurityValidator.PinStatus) -> Unit) =
        onComplete(false) { pin ->
            if (pin is SecurityValidator.PinStatus.Reset)
                setErrorInvalid(false)
            else if (pin is SecurityValidator.PinStatus.Error)
                setErrorInvalid(true)
            else
                onCompleteListener.invoke(pin)
        }

    fun setErrorInvalid(hasError: Boolean) {
        val resource =
            if (hasError) R.drawable.sp_widget_field_otp_selected else R.drawable.sp_widget_field_otp_unselected
        setItemBackground(ContextCompat.getDrawable(context, resource))
    }
}
