/*
 * Binds menu navigation to a CustomerActivity and its NavController by extending CustomerRouter,
 * adding no members.
 */
package module.features.menu.presentation.ui.navigation

import androidx.navigation.NavController
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.CustomerRouter

class MenuNavigation(
    customerActivity: CustomerActivity,
    navController: NavController
): CustomerRouter(customerActivity, navController)
