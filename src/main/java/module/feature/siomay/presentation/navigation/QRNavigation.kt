/*
 * Moves the QR payment flow between its screens by calling PaymentNavigation's navigateToPage with
 * destination ids from this module's R resources. The QRPaymentActivity and its NavController are
 * both handed to the parent class, and each method here only picks a destination id, leaving the
 * navigation itself to the parent.
 */
package module.feature.siomay.presentation.navigation

import androidx.navigation.NavController
import module.feature.siomay.presentation.QRPaymentActivity
import module.feature.siomay.presentation.R
import module.features.payment.presentation.router.PaymentNavigation

class QRNavigation(
    qrActivity: QRPaymentActivity,
    navController: NavController
    ) : PaymentNavigation(qrActivity, navController) {

    fun navigateToPayCode() {
        navigateToPage(R.id.paycode_fragment)
    }

    fun navigateToScanQRCode() {
        navigateToPage(R.id.scan_qr_fragment)
    }

    fun navigateToTokenCode() {
        navigateToPage(R.id.token_fragment)
    }

    fun navigateToSnapSurprise() {
        navigateToPage(R.id.snapSurprise)
    }

    fun navigateToInputAmount() {
        navigateToPage(R.id.fragment_amount)
    }

    fun navigateToInputAmountCBOP() {
        navigateToPage(R.id.fragment_amount_cbop)
    }

    fun navigateToInquiry() {
        navigateToPage(R.id.fragment_inquiry)
    }

}
