/*
 * A PIN field on PinView that turns SecurityValidator status callbacks into an error look on its
 * boxes and passes results to a plain callback or a PinListener. It keeps the last added text
 * watcher so that a re-attach can remove it first.
 */
package module.libraries.widget.pin

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.chaos.view.PinView
import module.libraries.widget.R
import module.libraries.widget.pin.SecurityValidator.onComplete

class WidgetInputPin @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    PinView(ContextThemeWrapper(context, R.style.la_widget_pin), attrs, defStyle) {

    init {
        isCursorVisible = true
    }

    /**
     * Each addTextChangedListener call overwrites this, so only the latest watcher is kept.
     */
    private var textWatcher: TextWatcher? = null

    /**
     * Unlike the OTP field, Error is forwarded as well as Success, after the boxes are restyled.
     */
    fun setCompleteListener(
        hasPatternCheck: Boolean,
        onCompleteListener: (SecurityValidator.PinStatus) -> Unit
    ) =
        onComplete(hasPatternCheck) { pin ->
            if (pin is SecurityValidator.PinStatus.Reset)
                setErrorInvalid(false)
            else if (pin is SecurityValidator.PinStatus.Success)
                onCompleteListener.invoke(pin)
            else if (pin is SecurityValidator.PinStatus.Error) {
                setErrorInvalid(true)
                onCompleteListener.invoke(pin)
            }
        }

    override fun addTextChangedListener(watcher: TextWatcher?) {
        super.addTextChangedListener(watcher)
        this.textWatcher = watcher
    }

    /**
     * listener is called again for each status, so events go to whatever PinListener it returns at
     * that moment. Error restyles the boxes before onError runs, and statuses other than Reset,
     * Success and Error are ignored.
     */
    fun attachPinListener(hasPatternCheck: Boolean, listener: () -> PinListener) =
        onComplete(hasPatternCheck) { pin ->
            if (pin is SecurityValidator.PinStatus.Reset)
                setErrorInvalid(false)
            else if (pin is SecurityValidator.PinStatus.Success)
                listener().onComplete(pin)
            else if (pin is SecurityValidator.PinStatus.Error) {
                setErrorInvalid(true)
                listener().onError(pin)
            }
        }

    /**
     * Removing the stored watcher before attaching again stops it from firing.
     */
    fun retAttachPinListener(hasPatternCheck: Boolean, listener: () -> PinListener) {
        removeTextChangedListener(textWatcher)
        attachPinListener(hasPatternCheck, listener)
    }

    /**
     * This clears only the digits. The box background stays as it is until resetPin or
     * setErrorInvalid(false) is called.
     */
    fun cleanText() = setText("")

    fun setErrorInvalid(hasError: Boolean) {
        val resource =
            if (hasError) R.drawable.sp_widget_field_pin_unselected else R.drawable.sp_widget_field_pin_selected
        setItemBackground(ContextCompat.getDrawable(context, resource))
    }

    /**
     * This gives the same background as setErrorInvalid(false).
     */
    fun resetPin() {
        val resource = R.drawable.sp_widget_field_pin_selected
        setItemBackground(ContextCompat.getDrawable(context, resource))
    }
}
