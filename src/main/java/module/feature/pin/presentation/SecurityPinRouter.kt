/*
 * Adds nothing of its own: it only gives the PIN feature a CustomerRouter type, passing the
 * activity and NavController straight to the base.
 */
package module.feature.pin.presentation

import androidx.navigation.NavController
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.CustomerRouter

class SecurityPinRouter(
    customerActivity: CustomerActivity,
    navController: NavController
) : CustomerRouter(customerActivity, navController)
