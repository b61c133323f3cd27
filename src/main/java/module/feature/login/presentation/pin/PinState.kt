/*
 * Outcomes of PIN verification: verified identity with email, a wrong PIN with its remaining
 * chance count, or a blocked account.
 */
package module.feature.login.presentation.pin

sealed class PinState {
    data class SuccessVerify(val uuid: String, val email: String) : PinState()

    data class WrongPin(val chance: Int) : PinState()

    object AccountBlocked : PinState()
}
