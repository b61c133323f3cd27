/*
 * Shows a back-lens Fotoapparat preview and passes captured photos to CaptureHandler. onCreate
 * binds the layout by hand and registers a permission launcher whose answer goes to the view model
 * as a trigger. Each onResume restarts the effect and state observers in the activity's scope, and
 * onStop stops the camera and cancels them. startCamera needs the binding from onCreate, and
 * finishWithError returns a code and message to the caller.
 */
package com.lorberex.library.ui.ktp

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBindings
import app.view.CameraBinding
import com.lorberex.library.R
import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.log.logcat
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.selector.back
import io.fotoapparat.view.CameraView
import io.fotoapparat.view.FocusView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import triggers.LoadingDialogFragment
import ktp.CameraErrorHandler
import ktp.CameraPermissionDenied
import ktp.CaptureHandler
import ktp.CaptureSettingsProvider
import ktp.EffectObserverJob
import ktp.KtpViewModel
import ktp.ObserveViewState
import ktp.SecondProvider
import ktp.ViewModelLoader

internal class KtpActivity: AppCompatActivity(), CoroutineScope {
    companion object {
        const val RESULT_CODE = 0
    }

    /**
     * Uses the main dispatcher with a supervisor job; only its children are cancelled here, so new
     * coroutines can still be launched after each cancel.
     */
    override val coroutineContext = MainScope().coroutineContext

    internal val viewModel: KtpViewModel by lazy(ViewModelLoader(this))
    private val cameraConfiguration: CameraConfiguration by lazy(CaptureSettingsProvider)
    var loadingDialog: LoadingDialogFragment? = null

    /**
     * Non-null only after onCreate has found every required view; cleared in onDestroy.
     */
    private var binding: CameraBinding? = null
    internal var camera:Fotoapparat? = null
    /**
     * Registered in onCreate because activity result launchers must be registered before the
     * activity is started.
     */
    internal lateinit var permissionLauncher: ActivityResultLauncher<String>


    /**
     * Lint's permission check is suppressed because this method starts the camera without checking
     * the camera permission itself.
     */
    @SuppressLint("MissingPermission")
    internal fun startCamera() {
        binding?.let {b->
            camera = Fotoapparat(
                context = this,
                view = b.cameraView,
                focusView = b.focusView,
                lensPosition = back(),
                scaleType = ScaleType.CenterCrop,
                cameraConfiguration = cameraConfiguration,
                cameraErrorCallback = CameraErrorHandler(this),
                logger = logcat()
            )

            b.btnBack.setOnClickListener {
                finishWithError(538247168, "User cancelled the request")
            }
            // The photo arrives asynchronously and goes to CaptureHandler when it is ready; if
            // there is no camera the tap does nothing.
            b.btnTake.setOnClickListener {
                camera?.takePicture()
                    ?.toPendingResult()
                    ?.whenAvailable(CaptureHandler(this))
            }
        }
        camera?.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.getStringExtra("client_user_key")?.takeIf { it.isEmpty() }?.also {
            // Returning here skips the layout setup, which leaves binding null and
            // permissionLauncher unset.
            return finishWithError(538247169, "missing client_user_key")
        }


        val view = layoutInflater.inflate(R.layout.activity_ktp, null, false)
        // every view of the layout must be present, otherwise the first missing id is reported
        var missingId = R.id.bottom_shade
        // Each return@run leaves the block with missingId naming the view just looked up, so a
        // missing btn_take makes the exception below name btn_take.
        run {
            if (ViewBindings.findChildViewById<View>(view, missingId) == null) return@run
            missingId = R.id.btn_back
            val btnBack = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.btn_take
            val btnTake = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.camera_view
            val cameraView = ViewBindings.findChildViewById<CameraView>(view, missingId) ?: return@run
            // The shade, frame and hint views are only checked for presence; the binding keeps
            // just five of the views.
            missingId = R.id.end_shade
            if (ViewBindings.findChildViewById<View>(view, missingId) == null) return@run
            missingId = R.id.focus_view
            val focusView = ViewBindings.findChildViewById<FocusView>(view, missingId) ?: return@run
            missingId = R.id.frame_ktp
            if (ViewBindings.findChildViewById<ImageView>(view, missingId) == null) return@run
            missingId = R.id.start_shade
            if (ViewBindings.findChildViewById<View>(view, missingId) == null) return@run
            missingId = R.id.suggest_action
            if (ViewBindings.findChildViewById<TextView>(view, missingId) == null) return@run
            missingId = R.id.top_shade
            if (ViewBindings.findChildViewById<View>(view, missingId) == null) return@run

            val root = view as FrameLayout
            val vb = CameraBinding(root, btnBack, btnTake, cameraView, focusView)
            binding = vb
            setContentView(root)

            permissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { granted ->
                if (granted) {
                    // Both outcomes are forwarded to the view model as trigger objects rather than
                    // handled here.
                    viewModel.sendTrigger(SecondProvider.INSTANCE)
                } else {
                    viewModel.sendTrigger(CameraPermissionDenied.INSTANCE)
                }
            }
            // Successful setup exits onCreate here, so the exception below runs only when a view
            // was missing.
            return
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // onResume can run again without onStop, so the earlier observers are cancelled first to
        // avoid running duplicates.
        coroutineContext.cancelChildren()

        // start observe effect
        launch(block = EffectObserverJob(this@KtpActivity))

        // start observe state
        launch(block = ObserveViewState(this@KtpActivity))
    }

    override fun onStop() {
        // Stops the camera while the screen is hidden, and cancelling the children ends both
        // observers launched in onResume.
        camera?.stop()
        coroutineContext.cancelChildren() // free resources
        super.onStop()
    }

    /**
     * set result code and stop activity
     */
    internal fun finishWithError(code: Int, message: String) {
        loadingDialog?.dismiss()
        val int = Intent()
            .putExtra("message", message)
            .putExtra("code", code)

        // The result code is always RESULT_CODE (0), so callers tell errors apart by the code and
        // message extras.
        setResult(RESULT_CODE, int)
        finish()
    }


}
