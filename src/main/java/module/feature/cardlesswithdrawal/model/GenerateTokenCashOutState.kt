/*
 * Outcomes of generating a cash-out token; only Success carries the token data.
 */
package module.feature.cardlesswithdrawal.model

sealed class GenerateTokenCashOutState {
    data class Success(val cashOutIndomaret: CashOutIndomaret) : GenerateTokenCashOutState()
    data class WrongPin(val message: String) : GenerateTokenCashOutState()
    data class InsufficientBalance(val message: String) : GenerateTokenCashOutState()
    /**
     * Lock and Offline carry no message; each is a single shared instance.
     */
    object Lock : GenerateTokenCashOutState()
    object Offline : GenerateTokenCashOutState()
    data class Failed(val message: String) : GenerateTokenCashOutState()
}
