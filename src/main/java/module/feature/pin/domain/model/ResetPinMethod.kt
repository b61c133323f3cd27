/*
 * Holds one option with title, description, images and enabled flag; imgDisabled defaults to
 * imgEnabled, identifier to title.
 */
package module.feature.pin.domain.model

data class ResetPinMethod(
    val title: String,
    val desc: String,
    val imgEnabled: Int,
    val imgDisabled: Int = imgEnabled,
    val identifier: String = title,
    val isEnabled: Boolean
)
