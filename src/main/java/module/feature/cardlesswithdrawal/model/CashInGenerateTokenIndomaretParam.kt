/*
 * Request input that carries a whole-number amount for generating a token.
 */
package module.feature.cardlesswithdrawal.model

data class CashInGenerateTokenIndomaretParam(
    val amount: Int
)
