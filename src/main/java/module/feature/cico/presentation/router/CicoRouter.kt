/*
 * Moves between pages inside the cash-in/cash-out navigation graph. Each method fires one action
 * id from the dashboard through the CustomerRouter base, which receives the NavController given
 * here.
 */
package module.feature.cico.presentation.router

import androidx.navigation.NavController
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.CustomerRouter
import module.feature.cico.presentation.R

class CicoRouter(customerActivity: CustomerActivity, navController: NavController) :
    CustomerRouter(customerActivity, navController) {
    fun navigateToMerchant() {
        navigateToPage(R.id.navigate_dashboardCico_to_merchantFragment)
    }
    fun navigateToInputBalanceIndomaret() {
        navigateToPage(R.id.navigate_dashboardCicoFragment_to_InputBalanceFragment)
    }
}
