/*
 * Lists the keyboard modes a form field can ask for when taking input.
 */
package module.features.menu.domain.model

enum class KeyboardType {
    NUMERIC, ALPHANUMERIC, DYNAMIC, DATE_PICKER
}
