/*
 * Three voucher states; only InEligible carries data, an error string, while Eligible and Default
 * are singletons.
 */
package module.features.payment.presentation.ui.custom.data

sealed class VoucherStateData{
    object Eligible : VoucherStateData()
    data class InEligible(
        val error: String
    ) : VoucherStateData()
    object Default : VoucherStateData()
}
