/*
 * Runs a CameraX session that captures an ID card photo or a selfie, chosen by the launching
 * intent's action, and returns the cropped image's file path to the calling fragment. onCreate
 * locks orientation and attaches the overlay graphic for the mode, then startCamera binds preview,
 * capture and analysis use cases to this activity's lifecycle. Analysis frames go to a face
 * analyzer on its own handler thread, whose callbacks update hint and warning text or, for
 * selfies, start a countdown that fires the capture. The overlay graphic keeps captureArea
 * current, and the capture callback rotates, crops to it, writes the file and finishes.
 */
package com.cyrezo.mwallet.feature.camera

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.DisplayMetrics
import android.util.Rational
import android.util.Size
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.cyrezo.mwallet.core.base.BaseActivity
import app.wallet.core.util.image.AvatarImageLoader
import app.wallet.core.util.extension.AppRestarter
import app.wallet.core.util.extension.ViewUtils
import app.wallet.core.vision.analyzer.IdCardFaceAnalyzer
import app.wallet.core.vision.analyzer.SelfieFaceAnalyzer
import butterknife.OnClick
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.machine.graphic.GraphicOverlay
import com.cyrezo.mwallet.machine.graphic.IdCardGraphic
import com.cyrezo.mwallet.machine.graphic.SelfieGraphic
import com.cyrezo.mwallet.model.ModelKYC
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executor
import permissions.dispatcher.PermissionRequest

class ActivitySupportCameraX : BaseActivity(), LifecycleOwner {

    /**
     * The action string picks the capture mode everywhere below, and the request code (400 for ID
     * card, 300 for selfie) lets the fragment tell the two results apart in onActivityResult.
     */
    companion object Launcher {
        fun startIdCardCapture(fragment: Fragment) {
            val intent = Intent(fragment.requireContext(), ActivitySupportCameraX::class.java)
            intent.action = "action_capture_id_card"
            fragment.startActivityForResult(intent, 400)
        }

        fun startSelfieCapture(fragment: Fragment) {
            val intent = Intent(fragment.requireContext(), ActivitySupportCameraX::class.java)
            intent.action = "action_capture_selfie"
            fragment.startActivityForResult(intent, 300)
        }
    }

    /**
     * Use cases are rebuilt on every bind; imageCapture stays null until the first bind, so
     * takePicture does nothing before then.
     */
    private var imageCapture: ImageCapture? = null
    private var preview: Preview? = null
    private var imageAnalysis: ImageAnalysis? = null
    /**
     * Owned by buildImageAnalysis and stopped in onDestroy; only one analysis thread is kept alive
     * at a time.
     */
    private var analysisThread: HandlerThread? = null

    private var idCardGraphic: IdCardGraphic? = null
    private var selfieGraphic: SelfieGraphic? = null

    /**
     * Set once when the selfie countdown begins and never reset here, so later hint callbacks are
     * ignored and the countdown cannot start twice.
     */
    private var countdownStarted = false
    private var trackedScreenName = "Activity Support Camera"
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private var flashMode = ImageCapture.FLASH_MODE_OFF
    /**
     * get() waits on the provider future, on whichever thread first reads this property.
     */
    private val cameraProvider: ProcessCameraProvider by lazy { ProcessCameraProvider.getInstance(this).get() }

    /**
     * Replaced by the overlay graphic's callback; the default is used if the graphic never reports
     * an area before capture.
     */
    private var captureArea = ModelKYC.RelativeSize()

    override val screenName: String get() {
        return trackedScreenName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is requested before super.onCreate, and setupCaptureMode runs after it
        // because the views it looks up by id must already exist.
        lockOrientationForAction()
        super.onCreate(savedInstanceState)
        setupCaptureMode()
    }

    override fun onDestroy() {
        // Unbinding releases the camera, and quitSafely lets messages already posted to the
        // analysis thread finish before it stops.
        cameraProvider.unbindAll()
        analysisThread?.quitSafely()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs the screen view again.
        trackScreenView()
    }

    override val layoutId: Int? get() {
        return R.layout.activity_support_camera_x
    }

    @OnClick(R.id.view_camera_button_close)
    fun onCameraCaptureClosed() {
        finish()
    }

    @OnClick(R.id.view_vision_camera_action_capture_fab)
    fun onCameraCaptureSelected() {
        when (intent.action) {
            "action_capture_id_card" -> {
                trackScreenEvent("Take Photo EKTP")
            }
            "action_capture_selfie" -> {
                screenTracker.trackScreen(this, "Take Photo Selfie")
            }
        }
        takePicture()

    }

    private fun trackScreenEvent(screen: String) {
        screenTracker.trackEvent(screen, "Screen" to "Activity Support Camera")
    }

    private fun finishWithResult(path: String) {
        // The extras go onto the activity's own launching intent, which is then handed back as the
        // result.
        intent.putExtra("argument_url", path)
        // The warning text is returned as it stands, even if the view was hidden by the analyzer.
        intent.putExtra("argument_warning", findViewById<AppCompatTextView>(R.id.view_vision_camera_action_capture_warning).text.toString())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun buildImageAnalysis(size: Size, ratio: Rational): ImageAnalysis {
        val imageAnalysis = ImageAnalysis.Builder().apply {
            // With this strategy, frames arriving while the analyzer is busy are dropped and only
            // the newest is delivered.
            setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            setTargetResolution(size)
            setImageQueueDepth(10)
        }.build()
        // Quitting any earlier thread before starting a new one keeps repeated binds from leaking
        // threads.
        analysisThread?.quitSafely()
        val analysisHandler = Handler(HandlerThread("faceAnalyst").also { it.start(); analysisThread = it }.looper)
        // Each analyzer call is posted to the handler, so face analysis runs on the analysis
        // thread rather than the main thread.
        val analysisExecutor = Executor { analysisHandler.post(it) }

        when (intent.action) {
            "action_capture_id_card" -> {
                val graphicOverlay = findViewById<GraphicOverlay>(R.id.view_camera_graphic_overlay)
                val idCardAnalyzer = IdCardFaceAnalyzer(graphicOverlay, idCardListener)
                imageAnalysis.setAnalyzer(analysisExecutor, idCardAnalyzer)
            }

            "action_capture_selfie" -> {

                val graphicOverlay = findViewById<GraphicOverlay>(R.id.view_camera_graphic_overlay)
                // selfieGraphic was created in setupCaptureMode during onCreate, before any bind
                // can happen.
                val selfieAnalyzer = SelfieFaceAnalyzer(graphicOverlay, selfieGraphic, selfieListener)
                imageAnalysis.setAnalyzer(analysisExecutor, selfieAnalyzer)
            }
        }
        return imageAnalysis
    }

    private fun buildImageCapture(size: Size, ratio: Rational): ImageCapture {
        val imageCapture = ImageCapture.Builder()
                .apply {
                    setFlashMode(flashMode)
                    setTargetResolution(size)
                    setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    // Falls back to rotation 0 when the view or its display is not available yet.
                    setTargetRotation(findViewById<TextureView>(R.id.view_camera_texture_view)?.display?.rotation ?: 0)
                }.build()

        return imageCapture
    }

    private fun buildPreview(size: Size, ratio: Rational): Preview {
        val preview = Preview.Builder()
                .apply {
                    setTargetResolution(size)
                    setTargetRotation(findViewById<TextureView>(R.id.view_camera_texture_view)?.display?.rotation ?: 0)
                }.build()

        preview.setSurfaceProvider { request ->
            // The preview draws into the TextureView's surface texture, sized to the camera's
            // output; the surface is released once the camera lets it go.
            val texture = findViewById<TextureView>(R.id.view_camera_texture_view)?.surfaceTexture
            // Without a surface texture yet, CameraX is told no surface will come for this
            // request, so the preview stays blank for it.
            if (texture == null) {
                request.willNotProvideSurface()
                return@setSurfaceProvider
            }
            // The buffer is sized to the camera's chosen resolution so frames are not scaled by
            // the texture itself.
            texture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
            val surface = Surface(texture)
            request.provideSurface(surface, mainExecutor) { surface.release() }
            updatePreviewRotation()
        }

        return preview
    }

    private fun bindCameraUseCases() {
        // Posting to the view delays binding until it is attached, so its display and metrics can
        // be read.
        findViewById<TextureView>(R.id.view_camera_texture_view)?.post {
            // Clearing earlier bindings first lets this method be called again without conflicting
            // use cases.
            cameraProvider.unbindAll()
            val metrics = DisplayMetrics()
            findViewById<TextureView>(R.id.view_camera_texture_view)?.let {
                val display = it.display
                // Real metrics cover the whole screen including system bars; if the display is
                // null the fields stay 0.
                display?.getRealMetrics(metrics)
            }

            val screenSize = Size(metrics.widthPixels, metrics.heightPixels)
            val screenAspectRatio = Rational(metrics.widthPixels, metrics.heightPixels)

            val displayMetrics = DisplayMetrics()
            findViewById<TextureView>(R.id.view_camera_texture_view)?.let {
                val display = it.display
                // getMetrics gives the app's usable area, so capture can get a smaller target size
                // than preview and analysis.
                display?.getMetrics(displayMetrics)
            }
            val fixedSize = Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
            val fixedRatio = Rational(displayMetrics.widthPixels, displayMetrics.heightPixels)

            imageCapture = buildImageCapture(fixedSize, fixedRatio)
            preview = buildPreview(screenSize, screenAspectRatio)
            imageAnalysis = buildImageAnalysis(screenSize, screenAspectRatio)

            // Binding to this activity starts and stops the camera with its lifecycle; the lens
            // comes from the mode chosen in setupCaptureMode.
            cameraProvider.bindToLifecycle(this, CameraSelector.Builder().requireLensFacing(lensFacing).build(), imageCapture, preview, imageAnalysis)
        }
    }

    private fun setupCaptureMode() {
        CameraWindowHelper.configure(this)

        val metrics = DisplayMetrics()
        findViewById<TextureView>(R.id.view_camera_texture_view)?.let {
            val display = it.display
            (display ?: windowManager.defaultDisplay).getRealMetrics(metrics)
        }
        val screenSize = Size(metrics.widthPixels, metrics.heightPixels)

        // Reapplies the preview rotation whenever the texture view's bounds change, since the
        // transform pivots on its centre.
        findViewById<TextureView>(R.id.view_camera_texture_view)?.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            this@ActivitySupportCameraX.updatePreviewRotation()
        }

        when (intent.action) {

            "action_capture_id_card" -> {

                lensFacing = CameraSelector.LENS_FACING_BACK

                try {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } catch (e: Exception) {
                    /* nop */
                }
                findViewById<AppCompatTextView>(R.id.view_vision_camera_action_capture_label)?.text = getString(R.string.TCASH_SIGN_MAKE_SURE_KTP_INSIDE_BOX)

                // The graphic hands back the relative area of the card frame, which is later
                // turned into the crop rectangle.
                idCardGraphic = IdCardGraphic(findViewById(R.id.view_camera_graphic_overlay)) {
                    captureArea = it
                }

                findViewById<GraphicOverlay>(R.id.view_camera_graphic_overlay)?.clear()
                findViewById<GraphicOverlay>(R.id.view_camera_graphic_overlay)?.add(idCardGraphic)
                findViewById<GraphicOverlay>(R.id.view_camera_graphic_overlay)?.setCameraInfo(screenSize.width, screenSize.height, 1)

                //push warning alert bellow ktp frame
                val warningAlertView: AppCompatTextView = findViewById(R.id.view_vision_camera_action_capture_warning)
                val layoutParams = (warningAlertView.layoutParams as ConstraintLayout.LayoutParams)
                // Bottom margin is a third of the screen height minus 40dp in pixels; e.g. height
                // 2400 at density 3 gives 800 - 120 = 680 px.
                layoutParams.setMargins(0, 0, 0, AppRestarter.screenHeight() / 3 - ViewUtils.dpToPx(this@ActivitySupportCameraX, 40f))
                findViewById<AppCompatTextView>(R.id.view_vision_camera_action_capture_warning)?.layoutParams = layoutParams

                // Starts in the not-detected state until the analyzer reports otherwise.
                findViewById<AppCompatTextView>(R.id.view_vision_camera_action_capture_warning)?.text = getString(R.string.TCASH_SIGN_ID_CARD_NOT_DETECTED)
            }

            "action_capture_selfie" -> {

                lensFacing = CameraSelector.LENS_FACING_FRONT

                try {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } catch (e: Exception) {
                    /* nop */
                }

                findViewById<AppCompatTextView>(R.id.view_vision_camera_action_capture_label)?.text = getString(R.string.TCASH_SIGN_MAKE_SURE_PHOTO_SELFIE_INSIDE_CIRCLE)
                // Selfie capture is triggered only by the countdown, so the manual button is
                // hidden.
                findViewById<AppCompatImageView>(R.id.view_vision_camera_action_capture_fab)?.visibility = View.INVISIBLE

                selfieGraphic = SelfieGraphic(findViewById(R.id.view_camera_graphic_overlay)) {
                    captureArea = it
                }

                findViewById<GraphicOverlay>(R.id.view_camera_graphic_overlay)?.clear()
                findViewById<GraphicOverlay>(R.id.view_camera_graphic_overlay)?.add(selfieGraphic)
                findViewById<GraphicOverlay>(R.id.view_camera_graphic_overlay)?.setCameraInfo(screenSize.width, screenSize.height, 0)
            }
        }
    }

    private fun lockOrientationForAction() {
        when (intent.action) {
            "action_capture_id_card" -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            "action_capture_selfie" -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                // Setting the front lens here as well means the value is right from the first
                // moment, before setupCaptureMode runs.
                lensFacing = CameraSelector.LENS_FACING_FRONT
            }
        }
    }

    private fun trackScreenView() {
        when (intent.action) {
            "action_capture_id_card" -> {
                screenTracker.trackScreen(this, "KTP Capture")
            }
            "action_capture_selfie" -> {
                screenTracker.trackScreen(this, "KTP Selfie")
            }
        }
    }

    private fun updatePreviewRotation() {
        val matrix = Matrix()
        val centerX = findViewById<TextureView>(R.id.view_camera_texture_view).width / 2f
        val centerY = findViewById<TextureView>(R.id.view_camera_texture_view).height / 2f
        val rotation = findViewById<TextureView>(R.id.view_camera_texture_view)?.display?.rotation
        // Maps the display's rotation constant to degrees; a null or unknown rotation leaves the
        // current transform unchanged.
        val rotationDegrees = when (rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> return
        }
        // Rotates against the display rotation around the view centre; e.g. ROTATION_90 on a
        // 1080x1920 view rotates -90 degrees about (540, 960).
        matrix.postRotate(-rotationDegrees.toFloat(), centerX, centerY)
        findViewById<TextureView>(R.id.view_camera_texture_view)?.setTransform(matrix)
    }

    private val selfieListener = object : SelfieFaceAnalyzer.SelfieStateCallback {
        override fun onPositionHint() {
            // Hints stop changing once the countdown has started, so the countdown label stays
            // visible.
            if (!countdownStarted) {
                findViewById<AppCompatTextView>(R.id.view_vision_camera_action_capture_label)?.text = getString(R.string.TCASH_SIGN_MAKE_SURE_PHOTO_SELFIE_INSIDE_CIRCLE)
            }
        }

        override fun onBlinkRequired() {
            if (!countdownStarted) {
                findViewById<AppCompatTextView>(R.id.view_vision_camera_action_capture_label)?.text = getString(R.string.TCASH_SIGN_SELFIE_BLINK_ALERT)
            }
        }

        override fun onCountdownStart() {
            if (!countdownStarted) {
                countdownStarted = true
                findViewById<LottieAnimationView>(R.id.view_vision_camera_countdown_label).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.view_vision_camera_action_capture_label)?.text = getString(R.string.TCASH_SIGN_COUNTDOWN_SELFIE)
                findViewById<LottieAnimationView>(R.id.view_vision_camera_countdown_label).playAnimation()
                // The picture is taken when the countdown animation finishes; cancel and repeat do
                // nothing.
                findViewById<LottieAnimationView>(R.id.view_vision_camera_countdown_label).addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {}

                    override fun onAnimationEnd(animation: Animator?) {
                        this@ActivitySupportCameraX.takePicture()
                    }

                    override fun onAnimationCancel(animation: Animator?) {}

                    override fun onAnimationStart(animation: Animator?) {}
                })
            }
        }
    }

    private val idCardListener = object : IdCardFaceAnalyzer.IdCardStateCallback {
        override fun hideWarning() {
            findViewById<AppCompatTextView>(R.id.view_vision_camera_action_capture_warning)?.let {
                // Only hides the view; onCardNotDetected changes its text but not its visibility.
                ViewUtils.hide(it)
            }
        }

        override fun onCardNotDetected() {
            findViewById<AppCompatTextView>(R.id.view_vision_camera_action_capture_warning)?.let {
                it.text = getString(R.string.TCASH_SIGN_ID_CARD_NOT_DETECTED)
            }
        }
    }

    private fun takePicture() {
        // Results arrive on the main executor, so the callback may touch views and finish the
        // activity.
        imageCapture?.takePicture(mainExecutor, imageCaptureCallback)
    }

    private val imageCaptureCallback = object : ImageCapture.OnImageCapturedCallback() {
        override fun onCaptureSuccess(image: ImageProxy) {
            val rotationDegrees = image.imageInfo.rotationDegrees
            // Unbinding capture and analysis stops further frames and analyzer callbacks, so no
            // second capture or hint arrives while the file is written.
            cameraProvider.unbind(imageCapture, imageAnalysis)
            // use closes the ImageProxy once the bitmap is made, freeing the camera buffer.
            image.use { it.toBitmap() }.let { capturedImage ->

                var bitmap = capturedImage

                // Rotating first makes the bitmap upright, so the crop is computed in the same
                // orientation as the on-screen frame.
                bitmap = TransformationUtils.rotateImage(bitmap, rotationDegrees)

                val rect = captureArea.toRect(bitmap.width, bitmap.height)
                val left = rect.left
                val top = rect.top
                // right and bottom here hold width and height; e.g. rect (100, 200, 900, 700)
                // crops from (100, 200) with size 800 by 500.
                val right = rect.right - left
                val bottom = rect.bottom - top

                bitmap = Bitmap.createBitmap(bitmap, left, top, right, bottom)

                // One file per action name, so a new capture replaces the earlier one of the same
                // kind.
                val file = File(application.filesDir, "Wallet_KYC/${intent.action}.jpg")
                if (!file.parentFile.exists()) {
                    file.parentFile.mkdirs()
                }
                if (file.exists()) {
                    file.delete()
                }
                // The bitmap is encoded as PNG into memory first and then written in one go;
                // quality 100 does not affect PNG output.
                ByteArrayOutputStream().use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    FileOutputStream(file).use {
                        it.write(outputStream.toByteArray())
                        it.flush()
                    }
                }

                finishWithResult(file.absolutePath)
            }
        }

        override fun onError(exception: ImageCaptureException) {
            // Finishing without setResult returns RESULT_CANCELED to the caller.
            finish()
        }
    }

    private fun showPermissionDialog(@StringRes messageRes: Int, callback: PermissionRequest) {
        val builder = AlertDialog.Builder(this, R.style.TCASH_Dialog_Alert)
        // Allow calls callback.proceed() and Deny calls callback.cancel().
        builder.setPositiveButton(R.string.TCASH_ACTION_ALLOW, AllowClickListener(callback))
        builder.setNegativeButton(R.string.TCASH_ACTION_DENY, DenyClickListener(callback))
        // Not cancelable, so the request ends only through Allow or Deny.
        builder.setCancelable(false)
        builder.setMessage(messageRes)
        builder.show()
    }

    fun requestCameraPermission(request: PermissionRequest) {

        // Public so the permission flow can show the camera rationale dialog.
        showPermissionDialog(R.string.TCASH_SIGN_CAMERA_NEEDED, request)
    }

    fun showCameraDeniedToast() {
        Toast.makeText(this, R.string.TCASH_SIGN_CAMERA_DENIED, Toast.LENGTH_SHORT).show()
    }

    fun startCamera() {
        // The only shown path that binds the camera use cases.
        bindCameraUseCases()
    }
}
