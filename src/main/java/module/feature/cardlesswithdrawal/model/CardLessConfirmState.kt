/*
 * Sealed result with three cases, so a when over it needs no else branch.
 */
package module.feature.cardlesswithdrawal.model

sealed class CardLessConfirmState {
    data class WrongPin(val message: String) : CardLessConfirmState()
    object Lock : CardLessConfirmState()
    data class Success(val token: CardLessToken) : CardLessConfirmState()
}
