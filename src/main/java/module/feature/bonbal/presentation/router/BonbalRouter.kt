/*
 * Adds nothing to CustomerRouter and only passes the hosting CustomerActivity and NavController on
 * to the base router.
 */
package module.feature.bonbal.presentation.router

import androidx.navigation.NavController
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.CustomerRouter

class BonbalRouter(
    customerActivity: CustomerActivity,
    navController: NavController
) : CustomerRouter(customerActivity, navController) {

}
