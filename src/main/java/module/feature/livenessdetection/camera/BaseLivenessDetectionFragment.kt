/*
 * Runs a face liveness check on top of a camera fragment. The analyzer reports challenges,
 * progress and errors through a listener, which updates the guidance text, the challenge animation
 * and error dialogs. When the analyzer reports completion, a countdown starts and its end triggers
 * capture. The captured image is reoriented and rewritten on the IO dispatcher, then shown in a
 * preview whose result or close either hands the uri on or resumes analysis. The flags
 * isCountdownStarted, isAnalyzerPaused and isCameraDestroyed are shared across lifecycle
 * callbacks, so pauseAnalyzer and resumeAnalyzer must be called in pairs. Camera permission is
 * requested on every start, with an explanation sheet first and a settings sheet after denial.
 */
package module.feature.livenessdetection.camera

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Color
import android.net.Uri
import android.os.CountDownTimer
import android.provider.Settings
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieDrawable
import java.io.File
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import module.feature.capture.camera.base.BaseCameraFragment
import module.feature.capture.camera.model.Camera
import module.feature.capture.machine.state.CaptureState
import module.feature.capture.preview.base.ImageResultFragment
import module.feature.capture.preview.model.ImageResult
import module.feature.confirmation.base.BaseConfirmation
import module.feature.confirmation.ui.ValidateSheet
import module.feature.livenessdetection.R
import module.feature.livenessdetection.analyzer.AnalyzerListener
import module.feature.livenessdetection.analyzer.Challenge
import module.feature.livenessdetection.analyzer.KakmeraConstants
import module.feature.livenessdetection.analyzer.LivenessAnalyzerAbstract
import module.feature.livenessdetection.analyzer.ResultCode
import module.feature.livenessdetection.contract.LivenessDetectionConfig
import module.feature.livenessdetection.info.InfoViewFragment
import module.feature.livenessdetection.preview.PhotoPreview
import module.libraries.core.activity.setStatusBarColor
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.host.Host
import module.libraries.core.navigation.Router
import module.libraries.coresec.preference.SecuredPreference
import module.libraries.image.ImageUtil
import module.libraries.image.bitmap.fixOrientation
import module.libraries.image.bitmap.writeToFile
import module.libraries.permission.helper.PermissionHelper
import module.libraries.permission.listener.PermissionListener
import module.libraries.utilities.concurrency.CoroutineExecutors

/**
 * buildId is used as the package name in the app settings intent, infoJsonUrl and infoJsonRes are
 * passed unchanged to InfoViewFragment, and openHelpViewOnFirstLaunch decides whether the info
 * view opens by itself after the first permission grant.
 */
abstract class BaseLivenessDetectionFragment<binding : ViewBinding, router : Router>(
    internal val buildId: String,
    private val infoJsonUrl: String? = null,
    private val infoJsonRes: String? = null,
    private val livenessAnalyzer: LivenessAnalyzerAbstract,
    private val openHelpViewOnFirstLaunch: Boolean = false
) : BaseCameraFragment<binding, Camera.FaceDetection, router>(), LivenessDetectionConfig {

    override val visibilityMenuInfo: Boolean = true

    /**
     * Captured only on the first onStart, so later starts do not overwrite it with the white
     * colour set there; onStop writes it back.
     */
    private var defaultStatusBarColor: Int? = null

    /**
     * Holds two boolean flags read across launches: whether the permission explanation was
     * accepted, and whether the help view has already been opened.
     */
    internal val securedPreference: SecuredPreference by lazy {
        SecuredPreference(requireContext(), "kakmera_preference")
    }
    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(this)
    }
    /**
     * Every assignment is written straight into descriptionTextView, so assigning description is
     * how the listener, resetState and onFinished change the on-screen guidance.
     */
    private var description: String by Delegates.observable("") { _, _, newValue ->
        descriptionTextView.text = newValue
    }
    /**
     * Set when onFinished starts the countdown and cleared by capture, resetState or onPause; it
     * stops repeated onFinished calls from restarting the timer and makes errors cancel a running
     * countdown.
     */
    private var isCountdownStarted: Boolean = false
    /**
     * onResume and lens changes restart the analyzer only while this is false, so a preview or
     * info view opened over the camera keeps analysis stopped until resumeAnalyzer runs.
     */
    private var isAnalyzerPaused: Boolean = false
    /**
     * True only after pauseAnalyzer(true); resumeAnalyzer then rebuilds the camera before
     * restarting analysis.
     */
    private var isCameraDestroyed: Boolean = false
    private val fragmentSupportManager: Host by lazy {
        Host(requireActivity())
    }
    /**
     * Assigned in openPreview, so closePreview must only run after a preview has been opened.
     */
    private lateinit var photoPreview: ImageResultFragment<*>

    /**
     * createCamera hands the current value to the analyzer, so a listener set after createCamera
     * reaches the analyzer only on the next createCamera call, for example from resumeAnalyzer
     * after the camera was destroyed.
     */
    override fun setLivenessDetectionCallback(analyzerListener: AnalyzerListener) {
        this.analyzerListener = analyzerListener
    }

    /**
     * Does nothing unless captureState is OnIdle, so a second call during a running capture is
     * ignored. Analysis stops without destroying the camera, because the camera still has to take
     * the picture.
     */
    override fun capture() {
        if (captureState == CaptureState.OnIdle) {
            isCountdownStarted = false
            pauseAnalyzer(false)
            viewBinding.capture()
        }
    }

    /**
     * Decodes the captured uri, rotates it by its EXIF angle and rewrites it into the preview's
     * target file at imageQuality on the IO dispatcher, then passes the file uri to the base
     * handler on main. A missing target file abandons the capture: the state returns to OnIdle and
     * analysis resumes so the user can try again.
     */
    override fun onCapture(uri: Uri) {
        lifecycleScope.launch(CoroutineExecutors.main()) {
            loading?.show()
            withContext(CoroutineExecutors.io()) {
                val imageFile: File? = cameraPreview()?.targetFile
                var newUri: Uri? = null
                if (imageFile != null && imageFile.exists()) {
                    ImageUtil.getBitmapFromUri(requireContext(), uri)?.let { bitmap ->
                        bitmap.fixOrientation(
                            ImageUtil.getExifAngle(
                                requireContext(),
                                uri
                            )
                        ).writeToFile(imageFile, quality = imageQuality)
                        bitmap.recycle()
                        newUri = imageFile.toUri()
                    }
                    withContext(CoroutineExecutors.main()) {
                        loading?.dismiss()
                        // If decoding returned null, newUri stays null, so loading is dismissed
                        // and the base handler is not called.
                        newUri?.let {
                            super.onCapture(it)
                        }
                    }
                } else {
                    withContext(CoroutineExecutors.main()) {
                        loading?.dismiss()
                        captureState = CaptureState.OnIdle
                        resumeAnalyzer()
                    }
                }
            }
        }
    }

    /**
     * Called for listener errors during the countdown and on lens changes: shows the given text,
     * clears the countdown flag and cancels the timer and overlay mask. An empty text blanks the
     * guidance.
     */
    override fun resetState(text: String) {
        description = text
        isCountdownStarted = false
        stopCapturePhotoTimer()
    }

    /**
     * Returns the state to OnIdle and destroys the camera while the preview is up. Closing the
     * preview resumes analysis through resumeAnalyzer, which rebuilds the camera; a confirmed
     * result goes to onGetResult and does not resume analysis here.
     */
    override fun openPreview(uri: Uri) {
        captureState = CaptureState.OnIdle
        photoPreview = createPreview()
        pauseAnalyzer(true)
        fragmentSupportManager.show(
            ImageResult(
                cameraModel.preview,
                uri,
                cameraModel.quality,
                cameraModel.requiredWidth,
                cameraModel.minRequiredWidth,
                cameraModel.requiredSize,
                cameraModel.withCompress,
                cameraModel.retakeAction,
                cameraModel.confirmAction,
                cameraModel.imageErrorAction ?: {
                    // Used only when the camera model supplies no image error action of its own.
                    handleImageError()
                }
            ),
            photoPreview,
            callback = {
                object : ResultCallback<Uri> {
                    override fun result(result: Uri) {
                        onGetResult(result)
                    }

                    override fun close() {
                        resumeAnalyzer()
                    }
                }
            }
        )
    }

    override fun createPreview(): ImageResultFragment<*> = PhotoPreview()

    fun closePreview() {
        photoPreview.closeFragment()
    }

    /**
     * Blank arguments fall back to the general face verification strings; the retry action only
     * closes the preview.
     */
    protected open fun handleImageError(title: String = "", desc: String = "") {
        errorDialog.apply {
            setTitle(title.ifBlank { getString(R.string.la_ekyc_bottomsheet_faceverification_generalerror_label) })
            setDescription(desc.ifBlank { getString(R.string.la_ekyc_bottomsheet_faceverification_generalerror_desc) })
            setPrimaryAction(getString(R.string.comen_kakmera_error_retry_action)) {
                closePreview()
            }
            setCancelable(true)
            show()
        }
    }

    /**
     * Shared by handleImageError and showErrorDialog. Each sets title, description, primary action
     * and cancelability before showing, so one use's settings do not carry into the next. It is
     * built with empty texts.
     */
    open val errorDialog: BaseConfirmation<*, *> by lazy {
        ValidateSheet.build(
            requireContext(),
            "",
            "",
            R.drawable.il_medium_graphicon_warning_info
        )
    }

    /**
     * The default listener routes challenge starts to the animation, non-empty progress messages
     * to the description, errors to a blocking dialog or the description, and completion to the
     * countdown.
     */
    private var analyzerListener: AnalyzerListener = object : AnalyzerListener {
        override fun onStarted(currentChallenge: Challenge) {
            updateAnimation(currentChallenge)
        }

        override fun onUpdate(resultCode: Int) {
            // An empty faceCount is passed because only the many-faces message formats it. Codes
            // without a message map to an empty string and leave the current description
            // unchanged.
            val message = getLivenessErrorMessage(resultCode, "", context = requireContext())

            if (message.isNotEmpty()) {
                description = message
            }
        }

        override fun onError(resultCode: Int, faceCount: String) {
            // getString and the dialogs below need an attached context, so nothing happens once
            // the fragment is detached.
            context ?: return

            val title = getLivenessErrorTitle(resultCode, faceCount, requireContext())
            val message = getLivenessErrorMessage(resultCode, faceCount, requireContext())

            // These four codes stop the analyzer and show a non-cancelable dialog whose retry
            // restarts it; every other code only updates the description.
            if (resultCode == ResultCode.POPUP_ERROR_HAS_MANY_FACES.ordinal ||
                resultCode == ResultCode.POPUP_ERROR_EMPTY_FACE.ordinal ||
                resultCode == ResultCode.POPUP_ERROR_CHALLENGE_TIMEOUT.ordinal ||
                resultCode == ResultCode.POPUP_ERROR_FACE_NOT_IN_CENTER.ordinal
            ) {
                showErrorDialog(title, message)
            } else {
                if (message.isNotEmpty()) {
                    description = message
                }
            }

            // An error during the countdown cancels it, so capture does not fire after, for
            // example, the face leaves the frame with seconds left.
            if (isCountdownStarted) {
                resetState(message)
            }
        }

        override fun onFinished() {
            // Only the first onFinished starts the countdown; the animation is reset on every
            // call.
            if (!isCountdownStarted) {
                isCountdownStarted = true
                description = getString(R.string.comen_kakmera_take_photo_message)
                capturePhotoWithTimer()
            }
            resetAnimation()
        }
    }

    /**
     * Wires the listener and overlay into the analyzer before binding the camera to the lifecycle.
     * If the preview reports the back lens, changeFacingMode is called to switch away from it.
     */
    override fun createCamera(lifecycle: LifecycleOwner) {
        livenessAnalyzer.setAnalyzerListener(analyzerListener)
        livenessAnalyzer.setOverlayView(faceDetectionOverlay)
        cameraPreview()?.setAspectRatio(null)
        cameraPreview()?.createCamera(lifecycle, livenessAnalyzer as ImageAnalysis.Analyzer)
        if (cameraPreview()?.lensFacing == CameraSelector.LENS_FACING_BACK) {
            changeFacingMode()
        }
    }

    /**
     * Permission is checked on every start, so returning from the settings screen triggers a fresh
     * check.
     */
    override fun onStart() {
        super.onStart()
        requestPermissionCamera()
        if (defaultStatusBarColor == null) {
            defaultStatusBarColor = requireActivity().window.statusBarColor
        }
        requireActivity().setStatusBarColor(android.R.color.white)
    }

    /**
     * Every resume restarts analysis from a reset state unless a preview or info view paused it.
     * Without permission nothing starts here, and the request made in onStart handles it.
     */
    override fun onResume() {
        super.onResume()
        if (isPermissionGranted()) {
            if (!isAnalyzerPaused) {
                livenessAnalyzer.reset()
                livenessAnalyzer.start()
            }
        }
    }

    private fun isPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
            PERMISSION_GRANTED

    /**
     * Passes the new lens orientation to the analyzer and clears guidance and animation. Only a
     * running analyzer is restarted from a fresh state; a paused one stays stopped until
     * resumeAnalyzer.
     */
    override fun configureFlashOnFacingModeChanged(isLensFacingBack: Boolean) {
        super.configureFlashOnFacingModeChanged(isLensFacingBack)
        livenessAnalyzer.setLensFacingFront(!isLensFacingBack)
        resetState("")
        resetAnimation()
        if (!isAnalyzerPaused && isPermissionGranted()) {
            livenessAnalyzer.stop()
            livenessAnalyzer.reset()
            livenessAnalyzer.start()
        }
    }

    /**
     * destroyCamera is true for the preview, where the camera is released, and false for capture
     * and the info view, where it stays bound.
     */
    protected fun pauseAnalyzer(destroyCamera: Boolean) {
        if (destroyCamera) {
            destroyCamera()
            isCameraDestroyed = true
        }
        livenessAnalyzer.stop()
        isAnalyzerPaused = true
    }

    protected fun resumeAnalyzer() {
        if (isCameraDestroyed) {
            // Restores the target file from cameraModel.targetPath before recreating the camera,
            // so the next capture writes to the configured path again.
            cameraPreview()?.targetFile = File(cameraModel.targetPath)
            createCamera(this)
            isCameraDestroyed = false
        }
        livenessAnalyzer.reset()
        livenessAnalyzer.start()
        isAnalyzerPaused = false
    }

    /**
     * Cancels an unfinished countdown so that leaving the screen cannot end in a capture.
     * isAnalyzerPaused is left untouched, so onResume restarts analysis.
     */
    override fun onPause() {
        super.onPause()
        if (isCountdownStarted) {
            stopCapturePhotoTimer()
            isCountdownStarted = false
        }
        livenessAnalyzer.stop()
    }

    /**
     * Puts back the status bar colour captured in onStart.
     */
    override fun onStop() {
        super.onStop()
        defaultStatusBarColor?.let {
            requireActivity().window.statusBarColor = it
        }
    }

    /**
     * Stops analysis while the info view is shown but keeps the camera bound; the info view's
     * result resumes analysis.
     */
    override fun onMenuInfoSelected() {
        pauseAnalyzer(false)
        lifecycleScope.launch(CoroutineExecutors.main()) {
            fragmentSupportManager.show(
                InfoViewFragment(
                    getString(R.string.comen_kakmera_all_start_faceverification_message),
                    infoJsonUrl,
                    infoJsonRes
                ),
                callback = {
                    object : ResultCallback<Unit> {
                        override fun result(result: Unit) {
                            resumeAnalyzer()
                        }
                    }
                }
            )
        }
    }

    /**
     * A null challenge returns with the animation unchanged. scaleX is reset first so an earlier
     * mirror does not carry over. LOOK_LEFT reuses the look-right animation mirrored on the front
     * lens, and LOOK_RIGHT is mirrored on the back lens. For example, LOOK_RIGHT on the front
     * camera plays unmirrored. Any other challenge plays the smile animation.
     */
    private fun updateAnimation(currentChallenge: Challenge?) {
        if (currentChallenge == null) return
        illustrationAnimation.scaleX = 1.0f
        when (currentChallenge) {
            Challenge.LOOK_RIGHT -> {
                illustrationAnimation.setAnimation(R.raw.anim_look_right)
                if (cameraPreview()?.lensFacing == CameraSelector.LENS_FACING_BACK) {
                    illustrationAnimation.scaleX = -1.0f
                }
            }
            Challenge.LOOK_LEFT -> {
                illustrationAnimation.setAnimation(R.raw.anim_look_right)
                if (cameraPreview()?.lensFacing == CameraSelector.LENS_FACING_FRONT) {
                    illustrationAnimation.scaleX = -1.0f
                }
            }
            Challenge.BLINKING -> {
                illustrationAnimation.setAnimation(R.raw.anim_blink)
            }
            Challenge.OPEN_MOUTH -> {
                illustrationAnimation.setAnimation(R.raw.anim_open_mouth)
            }
            else -> {
                illustrationAnimation.setAnimation(R.raw.anim_smile)
            }
        }
        illustrationAnimation.repeatCount = LottieDrawable.INFINITE
        illustrationAnimation.playAnimation()
    }

    /**
     * Loads the smile animation and leaves scaleX as it was last set.
     */
    private fun resetAnimation() {
        illustrationAnimation.setAnimation(R.raw.anim_smile)
    }

    /**
     * A single lazy instance; CountDownTimer.start after cancel runs again from the full duration.
     * onTick shows whole seconds rounded up, for example 2500 ms left gives 2500 / 1000 = 2, plus
     * 1 = 3.
     */
    private val timerTakePhoto: CountDownTimer by lazy {
        object : CountDownTimer(KakmeraConstants.TAKE_PHOTO_COUNT_DOWN_TIME, KakmeraConstants.COUNT_DOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) =
                updateTimerView((millisUntilFinished / 1000 + 1).toInt().toString())

            /**
             * capture stops analysis and clears isCountdownStarted when the state is idle. Here
             * only the countdown text is emptied while its view stays visible, and the mask and
             * info menu are restored.
             */
            override fun onFinish() {
                capture()
                countdownText.text = ""
                faceDetectionOverlay.setBackgroundColor(Color.TRANSPARENT)
                captureToolbar()?.menuInfo?.isEnabled = true
            }
        }
    }

    /**
     * Undoes capturePhotoWithTimer: removes the mask, hides the countdown and re-enables the info
     * menu.
     */
    private fun stopCapturePhotoTimer() {
        faceDetectionOverlay.setBackgroundColor(Color.TRANSPARENT)
        timerTakePhoto.cancel()
        countdownText.isVisible = false
        captureToolbar()?.menuInfo?.isEnabled = true
    }

    internal fun updateTimerView(text: String) {
        countdownText.text = text
    }

    /**
     * Masks the overlay, shows the countdown and disables the info menu, so the info view cannot
     * pause analysis mid-countdown.
     */
    private fun capturePhotoWithTimer() {
        faceDetectionOverlay.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.masking
            )
        )
        countdownText.isVisible = true
        timerTakePhoto.start()
        captureToolbar()?.menuInfo?.isEnabled = false
    }

    /**
     * Only four popup codes get their own title, and the many-faces code shares the unknown-error
     * title used for every other code. faceCount is not used here.
     */
    override fun getLivenessErrorTitle(
        resultCode: Int,
        faceCount: String,
        context: Context
    ): String =
        when {
            resultCode == ResultCode.POPUP_ERROR_HAS_MANY_FACES.ordinal ->
                context.getString(R.string.comen_kakmera_all_error_unknown_title)
            resultCode == ResultCode.POPUP_ERROR_EMPTY_FACE.ordinal ->
                context.getString(R.string.comen_kakmera_no_face_error_title)
            resultCode == ResultCode.POPUP_ERROR_CHALLENGE_TIMEOUT.ordinal ->
                context.getString(R.string.comen_kakmera_all_timeout_title)
            resultCode == ResultCode.POPUP_ERROR_FACE_NOT_IN_CENTER.ordinal ->
                context.getString(R.string.comen_kakmera_no_face_error_title)
            else -> {
                context.getString(R.string.comen_kakmera_all_error_unknown_title)
            }
        }

    /**
     * Codes are compared against ResultCode ordinals, so reordering that enum changes which text
     * each code gets. Only the many-faces message inserts faceCount. Unlisted codes return an
     * empty string, which callers treat as "keep the current description".
     */
    override fun getLivenessErrorMessage(resultCode: Int, faceCount: String, context: Context): String =
        when {
            resultCode == ResultCode.POPUP_ERROR_CHALLENGE_TIMEOUT.ordinal -> {
                context.getString(R.string.comen_kakmera_all_timeout_message)
            }
            resultCode == ResultCode.POPUP_ERROR_FACE_NOT_IN_CENTER.ordinal -> {
                context.getString(R.string.comen_kakmera_all_face_outsidearea_message)
            }
            resultCode == ResultCode.POPUP_ERROR_HAS_MANY_FACES.ordinal -> {
                context.getString(
                    R.string.comen_kakmera_all_face_toomany_message,
                    faceCount
                )
            }
            resultCode == ResultCode.POPUP_ERROR_MOVEMENT_TOO_FAST.ordinal -> {
                context.getString(R.string.comen_kakmera_all_movement_toofast_message)
            }
            resultCode == ResultCode.POPUP_ERROR_EMPTY_FACE.ordinal -> {
                context.getString(R.string.comen_kakmera_all_face_outsidearea_message)
            }
            resultCode == ResultCode.ERROR_EMPTY_FACE.ordinal -> {
                context.getString(R.string.comen_kakmera_all_face_outsidearea_message)
            }
            resultCode == ResultCode.ERROR_MOUTH_NOT_VISIBLE.ordinal -> {
                context.getString(R.string.comen_kakmera_all_mouth_notvisible_message)
            }
            resultCode == ResultCode.ERROR_FACE_TOO_SMALL.ordinal -> {
                context.getString(R.string.comen_kakmera_all_face_toosmall_message)
            }
            resultCode == ResultCode.ERROR_FACE_NOT_FACING_FRONT.ordinal -> {
                context.getString(R.string.comen_kakmera_all_face_not_facingfront_message)
            }
            resultCode == ResultCode.ERROR_BOTH_EYES_CLOSED.ordinal -> {
                context.getString(R.string.comen_kakmera_all_eyes_closed_message)
            }
            resultCode == ResultCode.ERROR_BOTH_EYES_CLOSED_AFTER_BLINK.ordinal -> {
                context.getString(R.string.comen_kakmera_all_eyes_openagain_message)
            }
            resultCode == ResultCode.TASK_LOOK_LEFT.ordinal -> {
                context.getString(R.string.comen_kakmera_all_task_lookleft_message)
            }
            resultCode == ResultCode.TASK_DID_LOOK_LEFT.ordinal -> {
                context.getString(R.string.comen_kakmera_all_face_backto_facingfront_message)
            }
            resultCode == ResultCode.TASK_LOOK_RIGHT.ordinal -> {
                context.getString(R.string.comen_kakmera_all_task_lookright_message)
            }
            resultCode == ResultCode.TASK_DID_LOOK_RIGHT.ordinal -> {
                context.getString(R.string.comen_kakmera_all_face_backto_facingfront_message)
            }
            resultCode == ResultCode.TASK_BLINK.ordinal -> {
                context.getString(R.string.comen_kakmera_all_task_blink_message)
            }
            resultCode == ResultCode.TASK_OPEN_MOUTH.ordinal -> {
                context.getString(R.string.comen_kakmera_all_task_open_mouth_message)
            }
            resultCode == ResultCode.TASK_SMILE.ordinal -> {
                context.getString(R.string.comen_kakmera_all_task_smile_message)
            }
            else -> ""
        }

    /**
     * Clears the analyzer before the base class tears down the view.
     */
    override fun onDestroyView() {
        livenessAnalyzer.clear()
        super.onDestroyView()
    }

    /**
     * Stops the analyzer without setting isAnalyzerPaused. The dialog cannot be cancelled, so
     * retry is the only way out, and it restarts analysis from a reset state.
     */
    private fun showErrorDialog(title: String, message: String) {
        livenessAnalyzer.stop()

        errorDialog.apply {
            setTitle(title)
            setDescription(message)
            setPrimaryAction(getString(R.string.comen_kakmera_error_retry_action)) {
                livenessAnalyzer.reset()
                livenessAnalyzer.start()
            }
            setCancelable(false)
            show()
        }
    }

    /**
     * Explanation shown before the system prompt. Accepting stores the flag and re-enters
     * requestPermissionCamera, which then takes the system request path. Cancelling closes the
     * fragment.
     */
    private val askPermissionDialog: ValidateSheet by lazy {
        ValidateSheet.build(
            requireContext(),
            getString(R.string.comen_kakmera_all_ask_permission_title),
            getString(R.string.comen_kakmera_all_ask_permission_message),
            R.drawable.il_medium_graphicon_warning_info
        ).apply {
            setCanceledOnTouchOutside(false)
            setPrimaryAction(getString(R.string.comen_kakmera_all_ask_permission_action)) {
                securedPreference.set("pref_first_launch_permission", true)
                requestPermissionCamera()
            }
            setOnCancelListener {
                closeFragment()
            }
        }
    }

    /**
     * Shown after denial. Its action opens the app details settings for package buildId, and
     * cancelling closes the fragment; the check in onStart runs again on return.
     */
    private val navigateToSettingDialog: ValidateSheet by lazy {
        ValidateSheet.build(
            requireContext(),
            getString(R.string.comen_kakmera_all_ask_permission_title),
            getString(R.string.comen_kakmera_all_denied_permission_message),
            R.drawable.il_medium_graphicon_warning_info
        ).apply {
            if (isShowing) {
                dismiss()
            }
            setCanceledOnTouchOutside(false)
            setPrimaryAction(getString(R.string.comen_kakmera_all_open_settings_action)) {
                activity?.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:$buildId")
                    )
                )
            }
            setOnCancelListener {
                closeFragment()
            }
        }
    }

    /**
     * Until the flag is stored and while permission is missing, only the explanation sheet shows.
     * After that, a grant may open the help view, a rationale shows the explanation sheet again,
     * and a denial shows the settings sheet.
     */
    internal fun requestPermissionCamera() {
        if (!securedPreference.getBoolean("pref_first_launch_permission") && !isPermissionGranted()) {
            askPermissionDialog.show()
        } else {
            permissionHelper.request(Manifest.permission.CAMERA)
                .listener(object : PermissionListener.Request {
                    override fun granted() {
                        openHelpMenuOnFirstLaunch()
                    }

                    override fun showRequestPermissionRationale() {
                        askPermissionDialog.show()
                    }

                    override fun denied() {
                        navigateToSettingDialog.show()
                    }
                })
        }
    }

    /**
     * Opens the info view once, as recorded in securedPreference, and only when
     * openHelpViewOnFirstLaunch is set; the flag is stored right after opening.
     */
    private fun openHelpMenuOnFirstLaunch() {
        if (openHelpViewOnFirstLaunch && !securedPreference.getBoolean("pref_key_help_view_launched")) {
            onMenuInfoSelected()
            securedPreference.set("pref_key_help_view_launched", true)
        }
    }
}
