/*
 * Adds the recurring flow's routes to the payment navigation, built on the activity and
 * NavController passed in. Each method forwards one action id from this module's resources to the
 * inherited navigateToPage.
 */
package module.features.recurring.presentation.navigation

import android.os.Bundle
import androidx.navigation.NavController
import module.corecustomer.basepresentation.CustomerActivity
import module.features.payment.presentation.router.PaymentNavigation
import module.features.recurring.presentation.R

class RecurringNavigation(activity: CustomerActivity, navController: NavController) :
    PaymentNavigation(
        activity,
        navController
    ) {

    fun navigateToCreateAutoDebet() {
        navigateToPage(R.id.action_create)
    }

    /**
     * This is the only route that takes a Bundle, which is handed to navigateToPage unchanged.
     */
    fun navigateToDetailRecurring(bundle: Bundle) {
        navigateToPage(R.id.action_detail, bundle)
    }

    fun navigateToInquiry() {
        navigateToPage(R.id.action_inquiry)
    }

    fun navigateEditRecurring() {
        navigateToPage(R.id.action_edit)
    }
}
