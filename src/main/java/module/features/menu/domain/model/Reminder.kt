/*
 * Immutable value pairing a Menu with a customer number string.
 */
package module.features.menu.domain.model

data class Reminder(
    val menu : Menu,
    val customerNumber: String
)
