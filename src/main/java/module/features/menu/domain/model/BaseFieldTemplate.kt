/*
 * Describes an input field by its title, optional hint and keyboard type.
 */
package module.features.menu.domain.model

interface BaseFieldTemplate {
    val fieldTitle: String
    val fieldHint: String?
    val keyboardType: KeyboardType
}
