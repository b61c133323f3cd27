/*
 * Routes the card-money purchase flow. It opens the scan module, with or without a known card
 * number, and moves on to the denomination and inquiry screens through the navigation helpers
 * inherited from PaymentNavigation.
 */
package module.feature.kue.presentation.transaction.navigation

import androidx.navigation.NavController
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.customerhub.feature.KueScanModule
import module.features.kue.presentation.R
import module.features.payment.presentation.router.PaymentNavigation

class KueNavigation(
    customerActivity: CustomerActivity,
    navController: NavController,
    private val kueScanModule: KueScanModule
) : PaymentNavigation(customerActivity, navController) {

    fun navigateToScanModule(cardNumber: String? = null) {
        // A null card number picks the payload variant without a number. Both variants carry the
        // CHECK_BALANCE_CLICKED origin.
        val payload = if (cardNumber == null) {
            KueScanModule.Payload.WithoutCardNumber(
                KueScanModule.KueScanOrigin.CHECK_BALANCE_CLICKED
            )
        } else {
            KueScanModule.Payload.WithCardNumber(
                cardNumber, KueScanModule.KueScanOrigin.CHECK_BALANCE_CLICKED
            )
        }
        super.navigateTo(kueScanModule, payload, false)
    }

    fun navigateToCardDenom() {
        navigateToPage(R.id.kue_denom_fragment)
    }

    fun navigateToInquiry() {
        navigateToPage(R.id.kue_inquiry_fragment)
    }
}
