/*
 * Wraps one URL string as a value type with data-class equality.
 */
package module.features.balance.domain.model

data class BnplWebViewUrl(
    val url: String
)
