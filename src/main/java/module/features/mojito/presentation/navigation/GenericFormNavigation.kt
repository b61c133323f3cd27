/*
 * Moves between the list, detail and info destinations of the form navigation graph, reusing the
 * payment navigation base for page changes.
 */
package module.features.mojito.presentation.navigation

import androidx.navigation.NavController
import module.corecustomer.basepresentation.CustomerActivity
import module.features.mojito.presentation.R
import module.features.payment.presentation.router.PaymentNavigation

class GenericFormNavigation(activity: CustomerActivity, private val navController: NavController): PaymentNavigation(activity, navController) {

    fun navigateToFormList() {
        navigateToPage(R.id.list_fragment)
    }

    fun navigateToFormDetail() {
        navigateToPage(R.id.detail_fragment)
    }

    fun navigateToInfo() {
        // Popping up to list_fragment inclusively removes the list and everything above it, so
        // going back from info skips the list.
        navController.popBackStack(R.id.list_fragment, true)
        navigateToPage(R.id.info_fragment)
    }
}
