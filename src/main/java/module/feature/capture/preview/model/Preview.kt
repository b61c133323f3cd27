/*
 * Holds a preview title plus two optional action labels, null when absent.
 */
package module.feature.capture.preview.model

open class Preview(
    val title: String,
    val primaryAction: String? = null,
    val secondaryAction: String? = null,
)
