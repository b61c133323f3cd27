/*
 * Sealed magic-link verification outcomes, where both failure cases carry a message and Success
 * carries no data.
 */
package module.feature.pin.domain.model

sealed class VerifyMagicLinkStatus {
    object Success : VerifyMagicLinkStatus()
    data class ExpiredToken(val message: String) : VerifyMagicLinkStatus()
    data class DifferentDeviceToken(val message: String) : VerifyMagicLinkStatus()
}
