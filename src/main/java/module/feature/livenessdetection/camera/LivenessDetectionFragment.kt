/*
 * Binds the liveness-detection template layout to the base fragment. Each override returns a view
 * from viewBinding, so the base class can drive the toolbar, camera preview, camera-switch and
 * flash buttons, overlay, description text, animation and countdown text without knowing the
 * layout. All behaviour comes from the base class and the injected analyzer.
 */
package module.feature.livenessdetection.camera

import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.FloatingActionButton

import module.feature.capture.databinding.ViewToolbarCaptureBinding
import module.feature.livenessdetection.analyzer.LivenessAnalyzerAbstract
import module.feature.livenessdetection.databinding.ViewTemplateLivenessDetectionBinding
import module.libraries.core.navigation.Router
import module.libraries.vision.camera.CaptureView
import module.libraries.vision.overlay.BaseOverlay

/**
 * Forwards every constructor argument to BaseLivenessDetectionFragment by name. Both info sources
 * default to null and the help view defaults to not opening on first launch.
 */
class LivenessDetectionFragment<router: Router>(
    buildId: String,
    infoJsonUrl: String? = null,
    infoJsonRes: String? = null,
    livenessAnalyzer: LivenessAnalyzerAbstract,
    openHelpViewOnFirstLaunch: Boolean = false
) :
    BaseLivenessDetectionFragment<ViewTemplateLivenessDetectionBinding, router>(
        buildId = buildId,
        infoJsonRes = infoJsonRes,
        infoJsonUrl = infoJsonUrl,
        livenessAnalyzer = livenessAnalyzer,
        openHelpViewOnFirstLaunch = openHelpViewOnFirstLaunch
    ) {
    override fun captureToolbar(): ViewToolbarCaptureBinding {
        return viewBinding.captureToolbar
    }

    override fun cameraPreview(): CaptureView {
        return viewBinding.cameraPreview
    }

    override fun facingCamera(): FloatingActionButton {
        return viewBinding.facingCamera
    }

    override fun flashCamera(): FloatingActionButton {
        return viewBinding.flashCamera
    }

    /**
     * Like the functions above, these read viewBinding on each access, so they follow a recreated
     * view.
     */
    override val descriptionTextView: AppCompatTextView
        get() = viewBinding.descriptionTextView

    override val faceDetectionOverlay: BaseOverlay
        get() = viewBinding.faceDetectionOverlay

    override val illustrationAnimation: LottieAnimationView
        get() = viewBinding.illustrationAnimation

    override val countdownText: TextView
        get() = viewBinding.countdownText

    /**
     * With attachToRoot set to false, the container only supplies layout parameters, and the
     * inflated view is not added to it here.
     */
    override fun bindLayout(container: ViewGroup?) = ViewTemplateLivenessDetectionBinding.inflate(layoutInflater, container, false)
}
