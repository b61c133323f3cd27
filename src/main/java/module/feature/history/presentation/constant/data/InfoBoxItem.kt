/*
 * A closed set of two key/value info box kinds, told apart by subtype rather than by a field.
 */
package module.feature.history.presentation.constant.data

sealed class InfoBoxItem {
    data class Bonbal(override val key: String, override val value: String) : InfoBoxItem()
    data class Fee(override val key: String, override val value: String) : InfoBoxItem()

    abstract val key: String
    abstract val value: String
}
