/*
 * Bundles a cash-out token with its fee and limit, both as text.
 */
package module.feature.cardlesswithdrawal.model

data class CashOutIndomaret(
    val token: CardLessToken,
    val fee: String,
    val limit: String
)
