package module.feature.capture.camera

import android.net.Uri
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.mlkit.vision.face.Face
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import module.feature.capture.R
import module.feature.capture.camera.base.BaseCameraFragment
import module.feature.capture.camera.model.Camera
import module.feature.capture.databinding.ViewTemplateFaceDetectionBinding
import module.feature.capture.databinding.ViewToolbarCaptureBinding
import module.feature.capture.machine.callback.FaceDetectionCallback
import module.feature.capture.machine.contract.FaceDetectionConfig
import module.feature.capture.machine.processor.FaceDetectorProcessor
import module.feature.capture.machine.state.CaptureState
import module.feature.capture.machine.state.FaceDetectionState
import module.libraries.core.navigation.Router
import module.libraries.utilities.concurrency.CoroutineExecutors
import module.libraries.vision.camera.CaptureView
import module.libraries.widget.animation.addAnimationListener
import module.libraries.widget.animation.hideAnimation
import module.libraries.widget.animation.showAnimation
import module.libraries.image.ImageUtil
import module.libraries.image.bitmap.fixOrientation
import module.libraries.image.bitmap.writeToFile

/**
 * FaceDetectionFragment is a fragment responsible for managing face detection,
 * extending from the [BaseCameraFragment] and implementing the [FaceDetectionConfig] interface.
 * It is a generic class that allows the fragment to handle specific types of navigation routers.
 * This fragment handles interactions with the face detection processor, camera setup,
 * and provides face detection state updates via the [FaceDetectionCallback].
 *
 * @param router A type parameter that specifies the type of router for handling navigation actions.
 */
class FaceDetectionFragment<router : Router> : BaseCameraFragment<ViewTemplateFaceDetectionBinding, Camera.FaceDetection, router>(), FaceDetectionConfig {

  companion object {

    const val BOTH_EYES_OPEN_PROBABILITY_THRESHOLD = 0.7f
    const val HEAD_EULER_ANGLE_X_THRESHOLD = 12.0f
    const val HEAD_EULER_ANGLE_Y_THRESHOLD = -12.0f

    /**
     * Builds a new instance of [FaceDetectionFragment] with the default router type.
     * This function provides an easy way to create a [FaceDetectionFragment] instance
     * without having to pass the router explicitly.
     *
     * @return A new instance of [FaceDetectionFragment] with a default router type.
     */
    fun build(): FaceDetectionFragment<Router> = FaceDetectionFragment()
  }

  private var isCameraPaused: Boolean = false
  private var isCounterStarting: Boolean = false

  /**
   * The labels are lazy so getString runs on first use, when the fragment has a context. The
   * default and subtitle labels use the same string resource.
   */
  private val defaultDescriptionLabel by lazy { getString(R.string.cu_captureimage_portrait_subtitle) }
  private val blinkYourEyesLabel by lazy { getString(R.string.cu_captureimage_portrait_blink_your_eyes) }
  private val counterLabel by lazy { getString(R.string.cu_captureimage_portrait_counter) }
  private val subtitleLabel by lazy { getString(R.string.cu_captureimage_portrait_subtitle) }

  /**
   * Updates the description text whenever the value is modified. This ensures that any changes to the
   * description will immediately be reflected in the UI by setting the new value to the descriptionTextView.
   */
  private var description: String by Delegates.observable(initialValue = "") { _, _, newValue ->
    viewBinding.descriptionTextView.text = newValue
  }

  /**
   * A callback for face detection events.
   * This variable is initialized with a default implementation of [FaceDetectionCallback] and can be replaced
   * through [setFaceDetectionCallback].
   */
  private var faceDetectionCallback: FaceDetectionCallback = object : FaceDetectionCallback {

    override fun onFaceInFrame(face: Face) {
      faceDetectionState = FaceDetectionState.OnFaceInFrame(face)

      // A missing eye probability is read as 0, which counts as a closed eye. A value of exactly
      // 0.7 also counts as closed, because the test is <=.
      val isRightEyeBlink = (face.rightEyeOpenProbability ?: 0f) <= BOTH_EYES_OPEN_PROBABILITY_THRESHOLD
      val isLeftEyeBlink = (face.leftEyeOpenProbability ?: 0f) <= BOTH_EYES_OPEN_PROBABILITY_THRESHOLD
      // A pitch of 12.0 passes and 12.5 fails. A yaw of -12.0 passes and -13.0 fails. Neither
      // check has a bound on the other side.
      val isFaceHeadEulerAngleX = face.headEulerAngleX <= HEAD_EULER_ANGLE_X_THRESHOLD
      val isFaceHeadEulerAngleY = face.headEulerAngleY >= HEAD_EULER_ANGLE_Y_THRESHOLD

      // The prompt and the countdown start only once per attempt. After the countdown begins,
      // later frames skip this block until resetState or capture clears the flag. While the camera
      // is paused, frames leave the UI untouched.
      if (!isCounterStarting && !isCameraPaused) {
        description = blinkYourEyesLabel

        // The countdown starts only when both eyes read as closed and both head angles pass in the
        // same frame.
        if (isBothEyesBlink(isRightEyeBlink, isLeftEyeBlink, isFaceHeadEulerAngleX, isFaceHeadEulerAngleY)) {
          isCounterStarting = true
          description = counterLabel
          viewBinding.cameraCountdownView.showAnimation()
        }
      }
    }

    // Losing the face resets the description and hides the countdown, unless the camera is paused.
    override fun onFaceOutFrame(face: Face) {
      faceDetectionState = FaceDetectionState.OnFaceOutFrame(face)
      resetState(defaultDescriptionLabel)
    }

    override fun onFaceNotDetected() {
      faceDetectionState = FaceDetectionState.OnFaceNotDetected
      resetState(defaultDescriptionLabel)
    }
  }

  /**
   * This property holds the current state of face detection within the application.
   */
  override var faceDetectionState: FaceDetectionState = FaceDetectionState.OnFaceNotDetected

  /**
   * Returns the toolbar that contains capture-related controls.
   *
   * @return The binding object for the Toolbar, specifically for capturing actions.
   */
  override fun captureToolbar(): ViewToolbarCaptureBinding = viewBinding.captureToolbar

  /**
   * Returns the camera preview view associated with the capture operation.
   *
   * @return The CaptureView instance used for capturing images.
   */
  override fun cameraPreview(): CaptureView = viewBinding.cameraPreview

  /**
   * Binds the layout for the Face Detection capture feature.
   *
   * @param container The container to which this view should be attached.
   * @return An instance of [ViewTemplateFaceDetectionBinding] representing the UI for face detection.
   */
  override fun bindLayout(container: ViewGroup?): ViewTemplateFaceDetectionBinding = ViewTemplateFaceDetectionBinding.inflate(layoutInflater, container, false)

  /**
   * Sets the listener for face detection events.
   *
   * @param faceDetectionCallback The callback instance to be triggered when face-related events occur.
   */
  override fun setFaceDetectionCallback(faceDetectionCallback: FaceDetectionCallback) {
    // The default callback holds the blink-to-countdown logic. A replacement callback takes over
    // all face events, so the countdown starts only if the new callback starts it.
    this.faceDetectionCallback = faceDetectionCallback
  }

  /**
   * Initiates the capture process if the capture state is idle. This method performs the following actions:
   * 1. Updates the description text displayed to the user by setting it to the subtitle label.
   * 2. Resets the counter status, indicating that no countdown is currently active.
   * 3. Calls `capture` with the view binding to start the image capture process.
   *
   * This method ensures that the capture process is only started when the current state is idle,
   * preventing multiple simultaneous captures.
   */
  override fun capture() {
    // Captures start only from the idle state. This also covers the countdown's end listener, so a
    // second trigger during a capture is ignored.
    if (captureState == CaptureState.OnIdle) {
      description = subtitleLabel
      // Clearing the flag lets the next attempt start a new countdown.
      isCounterStarting = false
      viewBinding.capture()
    }
  }

  /**
   * The `resetState` function resets the camera countdown state, updates the description text,
   * and hides the countdown animation view.
   *
   * @param text The new text description to display after the reset.
   *
   * - If `isCameraPaused` is `false`, the camera will:
   *   - Update the `description` with the provided `text`.
   *   - Set `isCounterStarting` to `false` to stop the countdown.
   *   - Hide the camera countdown animation view by calling `hideAnimation()`.
   *
   * - If `isCameraPaused` is `true`, no state changes are applied to the camera countdown, and
   *   the description remains unchanged.
   */
  override fun resetState(text: String) {
    // While the camera is paused, a face leaving the frame does not cancel the countdown or change
    // the description.
    if (!isCameraPaused) {
      description = text
      isCounterStarting = false
      viewBinding.cameraCountdownView.hideAnimation()
    }
  }

  /**
   * Called when the fragment is resumed.
   * It resets the state of the camera and sets the front camera for capturing images.
   * - `isCameraPaused` is set to `false` to resume the camera functionality.
   * - The `setFrontCamera` method of `viewBinding.cameraPreview` is called to configure the camera to use the front-facing lens.
   */
  override fun onResume() {
    super.onResume()
    // Clearing the pause flag lets face events drive the prompt and countdown again.
    isCameraPaused = false
    viewBinding.cameraPreview.setFrontCamera()
  }

  /**
   * Creates a camera using the provided [LifecycleOwner]. It initializes the camera
   * and attaches the specified overlay and face detection callback.
   *
   * @param lifecycle The [LifecycleOwner] associated with the camera's lifecycle.
   */
  override fun createCamera(lifecycle: LifecycleOwner) {
    cameraPreview().createCamera(
      lifecycle,
      FaceDetectorProcessor(
        viewBinding.faceDetectionOverlay,
        { faceDetectionCallback },
      ),
    )
  }

  /**
   * Applies the base visibility settings for the UI elements in the provided
   * [ViewTemplateFaceDetectionBinding] and registers a listener on the countdown animation
   * that starts the capture once the countdown ends.
   *
   * @param binding An instance of [ViewTemplateFaceDetectionBinding] which contains the UI elements to update.
   */
  override fun visibilityMasking(binding: ViewTemplateFaceDetectionBinding) {
    super.visibilityMasking(binding)
    // Capture is started only by the countdown finishing. capture() checks the idle state itself.
    binding.cameraCountdownView.addAnimationListener(
      onAnimationEnd = { capture() },
    )
  }

  /**
   * Callback function invoked when a capture operation completes successfully.
   * This method handles the image orientation and cleanup of resources.
   *
   * @param it The URI of the captured image. This will be processed to correct its orientation
   *           and saved to a file.
   *
   * This function launches a coroutine on the main thread. It performs the following actions:
   * - Sets the `isCameraPaused` flag to true.
   * - Displays a loading indicator.
   * - On the IO thread, it retrieves the target file from the camera preview and, if it exists,
   *   processes the captured image and corrects its orientation based on the EXIF data.
   * - If the image is successfully processed, it writes the corrected image to the file and
   *   recycles the original bitmap.
   * - Then, on the main thread, it dismisses the loading indicator and calls the superclass's
   *   `onCapture` method with the URI of the corrected image.
   */
  override fun onCapture(it: Uri) {
    viewLifecycleOwner.lifecycleScope.launch(CoroutineExecutors.main()) {
      // The flag is set before any await. Detection frames that arrive while the image is
      // processed then cannot change the prompt or restart the countdown.
      isCameraPaused = true
      loading?.show()

      withContext(CoroutineExecutors.io()) {
        val cameraFile = viewBinding.cameraPreview.targetFile
        // The orientation fix and the hand-off to the superclass happen only when the preview's
        // target file exists.
        if (cameraFile?.exists() == true) {
          val bitmap = ImageUtil.getBitmapFromUri(requireContext(), it)
          var fixedUri: Uri? = null

          // If the bitmap cannot be decoded, fixedUri stays null and super.onCapture is not
          // called.
          bitmap?.let { source ->
            val angle = ImageUtil.getExifAngle(requireContext(), it)
            val fixedBitmap = source.fixOrientation(angle)

            // The corrected image overwrites the camera's target file. The Uri passed on points at
            // that same file.
            fixedBitmap.writeToFile(
              dest = cameraFile,
              quality = imageQuality,
            )

            source.recycle()
            fixedUri = Uri.fromFile(cameraFile)
          }

          // Dismissing the loader and the hand-off must run on the main thread.
          withContext(CoroutineExecutors.main()) {
            loading?.dismiss()
            fixedUri?.let { fixed -> super.onCapture(fixed) }
          }
        } else {
          withContext(CoroutineExecutors.main()) {
            loading?.dismiss()
            isCameraPaused = false
          }
        }
      }
    }
  }

  /**
   * Called when the fragment is paused.
   *
   * Marks the camera as paused, destroys the camera resources and then calls the
   * superclass's onPause method.
   */
  override fun onPause() {
    // The pause flag is set before the camera is destroyed. Face events that arrive during
    // teardown are then ignored by onFaceInFrame and resetState.
    isCameraPaused = true
    destroyCamera()
    super.onPause()
  }

  /**
   * Called when the preview is closed. This function extends the parent class's
   * behavior by invoking the superclass method and performing additional actions.
   * It sets the `isCameraPaused` flag to false, indicating that the camera is no longer paused,
   * and invokes the `closeAction` of the camera model, if one is set.
   */
  override fun doOnClosePreview() {
    super.doOnClosePreview()
    // Closing the preview clears the pause that onCapture set, so a new attempt can begin.
    isCameraPaused = false
    cameraModel.closeAction?.invoke()
  }

  /**
   * This function checks whether both eyes are closed and whether the head's angle
   * around the X and Y axes meets the threshold conditions to be considered valid.
   *
   * All four conditions (right eye, left eye, and head orientation along the X and Y axes)
   * must be true simultaneously to return true.
   *
   * @param isRightEyeBlink A boolean indicating whether the right eye is blinking (true) or not (false).
   * @param isLeftEyeBlink A boolean indicating whether the left eye is blinking (true) or not (false).
   * @param isFaceHeadEulerAngleX A boolean indicating if the head's angle around the X-axis meets the required threshold.
   * @param isFaceHeadEulerAngleY A boolean indicating if the head's angle around the Y-axis meets the required threshold.
   * @return Returns true if both eyes are blinking and the head angle thresholds are met,
   *         otherwise returns false.
   */
  private fun isBothEyesBlink(
    isRightEyeBlink: Boolean,
    isLeftEyeBlink: Boolean,
    isFaceHeadEulerAngleX: Boolean,
    isFaceHeadEulerAngleY: Boolean,
  ): Boolean {
    // The checks short-circuit from left to right. Each one is computed before the call, so the
    // order changes no work done.
    return (
      isRightEyeBlink &&
        isLeftEyeBlink &&
        isFaceHeadEulerAngleX &&
        isFaceHeadEulerAngleY
      )
  }
}
