package module.feature.capture.preview.model

import android.net.Uri

/**
 * All properties are open so CropImageResult can override them; callbacks default to null.
 */
open class ImageResult(
    open val preview: Preview,
    open val imagePath: Uri,
    open val quality: Int = 100,
    open val requiredWidth: Int = 640,
    open val minRequiredWidth: Int = 312,
    open val requiredSize: Int = 100 * 1024, // 100 KB or 102400 bytes
    open val withCompress: Boolean = true,
    open val retakeAction: (() -> Unit)? = null,
    open val confirmAction: (() -> Unit)? = null,
    open val imageErrorAction: (() -> Unit)? = null,
)
