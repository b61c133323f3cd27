/*
 * Result of generating a cash-in token: Success carries the token data, while Failed and Offline
 * each carry a message.
 */
package module.feature.cardlesswithdrawal.model

// Generate Token Cash In
sealed class GenerateTokenCashInIndomaretState {
    data class Success(val data: CashInGenerateTokenIndomaret) : GenerateTokenCashInIndomaretState()
    data class Failed(val message: String) : GenerateTokenCashInIndomaretState()
    data class Offline(val message: String) : GenerateTokenCashInIndomaretState()
}
