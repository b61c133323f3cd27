/*
 * Gives the sharia activity a router that adds nothing beyond CustomerStateRouter's navigation
 * over the supplied controller.
 */
package module.feature.sharia.presentation

import androidx.navigation.NavController
import module.corecustomer.basepresentation.CustomerStateRouter
import module.corecustomer.basepresentation.activity.CustomerStateActivity

class ShariaRouter(customerActivity: CustomerStateActivity, navController: NavController) :
    CustomerStateRouter(customerActivity, navController)
