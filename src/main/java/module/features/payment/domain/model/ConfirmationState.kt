/*
 * Lists each outcome a payment confirmation can reach as a closed set, so a `when` over it can
 * cover every case without an else branch.
 */
package module.features.payment.domain.model

sealed class ConfirmationState {
    object Loading : ConfirmationState()
    data class Success(val confirmationResult: ConfirmationResult) : ConfirmationState()

    object Pending : ConfirmationState()
    data class WrongPin(val message: String) : ConfirmationState()
    object Lock : ConfirmationState()
    data class Failed(val message: String) : ConfirmationState()
    /**
     * Voucher failures are grouped under their own sealed parent, so callers can match any voucher
     * failure or each cause.
     */
    sealed class FailedVoucher: ConfirmationState() {
        object EmptyQuota : FailedVoucher()
        object GeneralError : FailedVoucher()
    }
    data class RedirectWeb(val confirmationResult: ConfirmationResult): ConfirmationState()
}
