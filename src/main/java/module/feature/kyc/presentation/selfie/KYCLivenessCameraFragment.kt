/*
 * Adapts the shared liveness-detection camera screen for the KYC selfie step by supplying its
 * layout widgets, a front-facing camera, the KYC preview and failure sheet, and localized prompts.
 * The base fragment runs the flow and pulls these pieces through the overridden properties and
 * factory methods. This class mostly wires bound views into them. The analyzer is also kept here
 * so its lens direction can be set once the camera is created.
 */
package module.feature.kyc.presentation.selfie

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import module.feature.capture.databinding.ViewToolbarCaptureBinding
import module.feature.capture.preview.base.ImageResultFragment
import module.feature.confirmation.base.BaseConfirmation
import module.feature.confirmation.ui.ValidateSheet
import module.feature.kyc.R
import module.feature.kyc.databinding.FragmentKycLivenessCameraBinding
import module.feature.kyc.presentation.analytic.KYCAnalytics
import module.feature.livenessdetection.analyzer.LivenessAnalyzerAbstract
import module.feature.livenessdetection.analyzer.ResultCode
import module.feature.livenessdetection.camera.BaseLivenessDetectionFragment
import module.libraries.core.navigation.Router
import module.libraries.vision.camera.CaptureView
import module.libraries.vision.overlay.BaseOverlay

/**
 * buildId and openHelpViewOnFirstLaunch go straight to the base class. livenessAnalyzer goes there
 * too and is also kept as a field for createCamera.
 */
class KYCLivenessCameraFragment<router : Router>(
    buildId: String,
    private val livenessAnalyzer: LivenessAnalyzerAbstract,
    private val eKycAnalytic: KYCAnalytics,
    openHelpViewOnFirstLaunch: Boolean = false
) : BaseLivenessDetectionFragment<FragmentKycLivenessCameraBinding, router>(buildId, null, null, livenessAnalyzer, openHelpViewOnFirstLaunch) {

    override val visibilityMenuInfo: Boolean
        get() = false

    override val descriptionTextView: AppCompatTextView
        get() = viewBinding.descriptionTextView
    override val faceDetectionOverlay: BaseOverlay
        get() = viewBinding.faceDetectionOverlay
    override val illustrationAnimation: LottieAnimationView
        get() = viewBinding.illustrationAnimation
    override val countdownText: TextView
        get() = viewBinding.countdownText
    /**
     * Lazy because requireContext only succeeds once the fragment is attached. The first access
     * builds the sheet, and later accesses reuse it.
     */
    override val errorDialog: BaseConfirmation<*, *> by lazy {
        ValidateSheet.build(requireContext(), "", "", module.feature.kyc.R.drawable.la_ekyc_bottomsheet_failtosend_il_large_graphicon)
    }

    override fun captureToolbar(): ViewToolbarCaptureBinding {
        return ViewToolbarCaptureBinding.bind(viewBinding.captureToolbar)
    }

    override fun cameraPreview(): CaptureView {
        return viewBinding.cameraPreview
    }

    override fun bindLayout(container: ViewGroup?): FragmentKycLivenessCameraBinding {
        return FragmentKycLivenessCameraBinding.inflate(layoutInflater, container, false)
    }

    override fun createPreview(): ImageResultFragment<*> {
        return KYCPhotoPreview()
    }

    /**
     * No flash button is supplied to the base class.
     */
    override fun flashCamera(): FloatingActionButton? {
        return null
    }

    /**
     * No camera-switch button is supplied to the base class, so the lens is set only in
     * createCamera.
     */
    override fun facingCamera(): FloatingActionButton? {
        return null
    }

    /**
     * Runs the base camera setup first, then switches the preview to the front lens and marks the
     * analyzer as front-facing, so the preview and the analysis agree on the lens.
     */
    override fun createCamera(lifecycle: LifecycleOwner) {
        super.createCamera(lifecycle)
        viewBinding.cameraPreview.setFrontCamera()
        livenessAnalyzer.setLensFacingFront(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eKycAnalytic.setScreenTracker("EKYC/Kyc_Liveness_Camera", "KYCLivenessCameraFragment")
    }

    /**
     * Matches codes against ResultCode ordinals, so the mapping follows the enum's declaration
     * order. For example, a code equal to TASK_LOOK_LEFT.ordinal yields the turn-left prompt, and
     * any unlisted code falls back to the base message.
     */
    override fun getLivenessErrorMessage(
        code: Int,
        message: String,
        context: Context
    ): String {
        return when (code) {
            ResultCode.POPUP_ERROR_HAS_MANY_FACES.ordinal -> context.getString(R.string.la_ekyc_bottomsheet_faceverification_twodetected_desc)
            ResultCode.TASK_BLINK.ordinal -> context.getString(R.string.la_ekyc_faceverification_blink_label)
            ResultCode.TASK_LOOK_LEFT.ordinal -> context.getString(R.string.la_ekyc_faceverification_turnleft_label)
            ResultCode.TASK_LOOK_RIGHT.ordinal -> context.getString(R.string.la_ekyc_faceverification_turnright_label)
            else -> super.getLivenessErrorMessage(code, message, context)
        }
    }
}
