/*
 * Maps each transaction-outcome action to a navigation destination id. The actual move is done by
 * the inherited navigateToPage of the customer router, which is built from the activity and its
 * nav controller.
 */
package module.features.result.presentation.ui.navigation

import androidx.navigation.NavController
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.CustomerRouter
import module.features.result.presentation.R

class TransactionResultNavigation(customerActivity: CustomerActivity, navController: NavController) : CustomerRouter(customerActivity, navController) {

    fun navigateSuccess() {
        navigateToPage(R.id.transaction_success)
    }

    fun navigatePending() {
        navigateToPage(R.id.transaction_pending)
    }

    /**
     * Uses the same pending destination as navigatePending, so a failed transaction lands on the
     * same screen as a pending one.
     */
    fun navigateFailed() {
        navigateToPage(R.id.transaction_pending)
    }

    fun navigateToSuccessPartner() {
        navigateToPage(R.id.transaction_success_partner)
    }

    fun navigateToOTP() {
        navigateToPage(R.id.transaction_otp)
    }

    fun navigateToRedirectWeb() {
        navigateToPage(R.id.transaction_redirect_web)
    }
}
