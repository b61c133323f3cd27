package module.feature.kyc.presentation.custom

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import module.feature.livenessdetection.overlay.LivenessDetectionOverlay

/**
 * The liveness circle with an error state: the mask turns red while the face is not valid.
 */
class KYCLivenessOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LivenessDetectionOverlay(context, attrs, defStyleAttr) {

    private var isError = false

    override fun configureMaskingOverlay(paint: Paint) {
        if (isError) paint.color = Color.RED
        super.configureMaskingOverlay(paint)
    }

    fun drawError(isError: Boolean) {
        this.isError = isError
        // The mask is cached as a bitmap; dropping it redraws it in the new colour.
        bitmap = null
        invalidate()
    }

    fun isErrorView() = isError
}
