/*
 * Declares what a liveness-detection host must supply: the description, countdown, animation and
 * face-overlay views that the flow drives, an optional preview fragment, a hook for analyzer
 * events, capture and reset actions, and lookups for error text.
 */
package module.feature.livenessdetection.contract

import android.content.Context
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.lottie.LottieAnimationView

import module.feature.capture.preview.base.ImageResultFragment
import module.feature.livenessdetection.analyzer.AnalyzerListener
import module.libraries.vision.overlay.BaseOverlay

interface LivenessDetectionConfig {

    /**
     * Provides a preview screen for this capture
     */
    fun createPreview(): ImageResultFragment<*>?

    val descriptionTextView: AppCompatTextView

    val countdownText: TextView

    fun setLivenessDetectionCallback(analyzerListener: AnalyzerListener)

    val illustrationAnimation: LottieAnimationView

    val faceDetectionOverlay: BaseOverlay

    fun capture()

    /**
     * Both lookups take the same code, message and Context, and either may return null.
     */
    fun getLivenessErrorTitle(code: Int, message: String, context: Context): String?
    fun getLivenessErrorMessage(code: Int, message: String, context: Context): String?

    fun resetState(text: String)
}
