/*
 * Pairs an image Uri and title with mutable action labels that default to empty strings.
 */
package module.feature.capture.preview.model

import android.net.Uri

data class PreviewModel(
    val imageFile: Uri,
    val title: String,
    var primaryAction: String = "",
    var secondaryAction: String = "",
)
