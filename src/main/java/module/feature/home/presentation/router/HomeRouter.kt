/*
 * Home screen's router: it adds nothing to CustomerRouter and passes its activity and
 * NavController straight through.
 */
package module.feature.home.presentation.router

import androidx.navigation.NavController

import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.CustomerRouter

class HomeRouter(
    customerActivity: CustomerActivity,
    navController: NavController
) : CustomerRouter(customerActivity, navController)
