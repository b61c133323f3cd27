/*
 * Describes one camera session as a sealed type with two open variants, Capture and FaceDetection,
 * each carrying a title, preview, target path, image limits and optional callbacks. The base class
 * gives every property a default, so code holding a plain Camera can read any of them. The
 * variants override these properties through constructor parameters that use the same defaults,
 * except title, preview and target path, which callers must pass. Only Capture adds a description
 * and a masking value.
 */
package module.feature.capture.camera.model

import module.feature.capture.preview.model.Preview
import module.feature.capture.preview.state.ImageResultState
import module.feature.capture.utilities.Constants

sealed class Camera {

    /**
     * The actions are nullable, and null means no handler is set for that event.
     */
    open val closeAction: (() -> Unit)? = null
    open val retakeAction: (() -> Unit)? = null
    open val confirmAction: (() -> Unit)? = null
    open val imageErrorAction: (() -> Unit)? = null
    open val cameraTitle: String = ""
    open val preview: Preview = Preview("")
    open val targetPath: String = ""
    open val state: ImageResultState = ImageResultState.Normal
    /**
     * The quality, width and size limits default to shared constants, and the variants repeat the
     * same defaults.
     */
    open val quality: Int = Constants.DEFAULT_IMAGE_QUALITY
    open val requiredWidth: Int = Constants.DEFAULT_REQUIRED_WIDTH
    open val minRequiredWidth: Int = Constants.DEFAULT_MIN_REQUIRED_WIDTH
    open val requiredSize: Int = Constants.DEFAULT_REQUIRED_SIZE
    open val withCompress: Boolean = true

    /**
     * Masking defaults to 0 and the description to an empty string when they are not passed.
     */
    open class Capture(
        override val cameraTitle: String,
        override val preview: Preview,
        override val targetPath: String,
        override val state: ImageResultState = ImageResultState.Normal,
        override val quality: Int = Constants.DEFAULT_IMAGE_QUALITY,
        override val requiredWidth: Int = Constants.DEFAULT_REQUIRED_WIDTH,
        override val minRequiredWidth: Int = Constants.DEFAULT_MIN_REQUIRED_WIDTH,
        override val requiredSize: Int = Constants.DEFAULT_REQUIRED_SIZE,
        override val withCompress: Boolean = true,
        val description: String = "",
        val masking: Int = 0,
        override val closeAction: (() -> Unit)? = null,
        override val retakeAction: (() -> Unit)? = null,
        override val confirmAction: (() -> Unit)? = null,
        override val imageErrorAction: (() -> Unit)? = null,
    ) : Camera()

    /**
     * Has the same properties as Capture, without description and masking.
     */
    open class FaceDetection(
        override val cameraTitle: String,
        override val preview: Preview,
        override val targetPath: String,
        override val state: ImageResultState = ImageResultState.Normal,
        override val quality: Int = Constants.DEFAULT_IMAGE_QUALITY,
        override val requiredWidth: Int = Constants.DEFAULT_REQUIRED_WIDTH,
        override val minRequiredWidth: Int = Constants.DEFAULT_MIN_REQUIRED_WIDTH,
        override val requiredSize: Int = Constants.DEFAULT_REQUIRED_SIZE,
        override val withCompress: Boolean = true,
        override val closeAction: (() -> Unit)? = null,
        override val retakeAction: (() -> Unit)? = null,
        override val confirmAction: (() -> Unit)? = null,
        override val imageErrorAction: (() -> Unit)? = null,
    ) : Camera()

}
