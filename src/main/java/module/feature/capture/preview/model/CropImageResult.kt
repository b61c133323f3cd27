package module.feature.capture.preview.model

import android.net.Uri

/**
 * Overrides every property and forwards each to ImageResult, so both types read the same values;
 * keep defaults in step.
 */
open class CropImageResult(
    override val preview: Preview,
    override val imagePath: Uri,
    override val quality: Int = 100,
    override val requiredWidth: Int = 640,
    override val minRequiredWidth: Int = 312,
    override val requiredSize: Int = 100 * 1024, // 100 KB or 102400 bytes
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
