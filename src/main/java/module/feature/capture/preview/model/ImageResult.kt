/*
 * Bundles a captured image's Uri with its preview text, its compression targets and optional
 * callbacks for retake, confirm and error.
 */
package module.feature.capture.preview.model

import android.net.Uri
import module.feature.capture.utilities.Constants

/**
 * The three callbacks default to null, so callers must null-check them before invoking;
 * compression is on by default, using the Constants quality, width and size targets.
 */
open class ImageResult(
    open val preview: Preview,
    open val imagePath: Uri,
    open val quality: Int = Constants.DEFAULT_IMAGE_QUALITY,
    open val requiredWidth: Int = Constants.DEFAULT_REQUIRED_WIDTH,
    open val minRequiredWidth: Int = Constants.DEFAULT_MIN_REQUIRED_WIDTH,
    open val requiredSize: Int = Constants.DEFAULT_REQUIRED_SIZE, // 100 KB or 102400 bytes
    open val withCompress: Boolean = true,
    open val retakeAction: (() -> Unit)? = null,
    open val confirmAction: (() -> Unit)? = null,
    open val imageErrorAction: (() -> Unit)? = null,
)
