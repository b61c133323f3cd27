package module.features.payment.presentation.ui.custom.data

/**
 * A closed set of key/value info rows. Bonbal and Fee carry the same two fields, so only the
 * subtype tells them apart.
 */
sealed class InfoBoxItem {
    abstract val key: String
    abstract val value: String

    data class Bonbal(override val key: String, override val value: String) : InfoBoxItem()

    data class Fee(override val key: String, override val value: String) : InfoBoxItem()
}
