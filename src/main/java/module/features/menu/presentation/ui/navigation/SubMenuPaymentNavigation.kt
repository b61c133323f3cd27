/*
 * Opens the submenu fragment by passing its navigation action id, with no arguments, to the base
 * CustomerRouter, which uses the given activity and NavController.
 */
package module.features.menu.presentation.ui.navigation

import androidx.navigation.NavController
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.CustomerRouter
import module.features.menu.presentation.R

class SubMenuPaymentNavigation(
    customerActivity: CustomerActivity,
    navController: NavController
) : CustomerRouter(customerActivity, navController) {
    fun navigateToPage() = super.navigateToPage(
        R.id.action_to_submenu_fragment, null
    )
}
