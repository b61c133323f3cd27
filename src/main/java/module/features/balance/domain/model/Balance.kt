/*
 * Holds a balance as two strings, a currency and a value.
 */
package module.features.balance.domain.model

data class Balance (
    val currency: String,
    val value: String
)
