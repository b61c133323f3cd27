/*
 * Describes a cropped image result that reuses every setting of ImageResult unchanged, with the
 * same defaults, and adds no behaviour of its own.
 */
package module.feature.capture.preview.model

import android.net.Uri
import module.feature.capture.utilities.Constants

/**
 * Each constructor parameter overrides the matching open property and is also forwarded to the
 * ImageResult constructor, so both the overriding and the base values hold the same data; because
 * this class is open, a subclass can override them again.
 */
open class CropImageResult(
    override val preview: Preview,
    override val imagePath: Uri,
    override val quality: Int = Constants.DEFAULT_IMAGE_QUALITY,
    override val requiredWidth: Int = Constants.DEFAULT_REQUIRED_WIDTH,
    override val minRequiredWidth: Int = Constants.DEFAULT_MIN_REQUIRED_WIDTH,
    override val requiredSize: Int = Constants.DEFAULT_REQUIRED_SIZE, // 100 KB or 102400 bytes
    override val withCompress: Boolean = true,
    override val retakeAction: (() -> Unit)? = null,
    override val confirmAction: (() -> Unit)? = null,
    override val imageErrorAction: (() -> Unit)? = null,
) : ImageResult(
    imagePath = imagePath,
    preview = preview,
    quality = quality,
    requiredWidth = requiredWidth,
    minRequiredWidth = minRequiredWidth,
    requiredSize = requiredSize,
    withCompress = withCompress,
    retakeAction = retakeAction,
    confirmAction = confirmAction,
    imageErrorAction = imageErrorAction,
)
