/*
 * Sealed set of access-check outcomes; three are data-less singletons, and only MaxMSISDN carries
 * a message string.
 */
package module.feature.login.domain.model

sealed class MSISDNAccessValidationStatus {
    object Suspended : MSISDNAccessValidationStatus()
    object NeedOTPValidation : MSISDNAccessValidationStatus()
    object NeedSecurityPinValidation : MSISDNAccessValidationStatus()
    data class MaxMSISDN(val message: String) : MSISDNAccessValidationStatus()
}
