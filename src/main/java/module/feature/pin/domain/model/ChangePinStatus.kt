/*
 * Lists the outcomes of a PIN change; only the new-equals-old case carries a message.
 */
package module.feature.pin.domain.model

sealed class ChangePinStatus {
    object Success: ChangePinStatus()
    object AccountBlocked: ChangePinStatus()
    object InvalidSecurityPin: ChangePinStatus()
    data class NewPinEqualOldPin(val message: String): ChangePinStatus()
}
