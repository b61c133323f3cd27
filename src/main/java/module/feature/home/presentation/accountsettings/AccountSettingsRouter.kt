/*
 * Routes account settings screens using only the behaviour inherited from CustomerRouter, bound to
 * one activity and its NavController.
 */
package module.feature.home.presentation.accountsettings

import androidx.navigation.NavController
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.CustomerRouter

class AccountSettingsRouter(customerActivity: CustomerActivity, navController: NavController) : CustomerRouter(customerActivity, navController) {

}
