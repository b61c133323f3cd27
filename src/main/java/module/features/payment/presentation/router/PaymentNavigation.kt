/*
 * Open router for payment screens that passes the hosting CustomerActivity and NavController
 * unchanged to CustomerRouter.
 */
package module.features.payment.presentation.router

import androidx.navigation.NavController
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.CustomerRouter

open class PaymentNavigation(customerActivity: CustomerActivity, navController: NavController) :
    CustomerRouter(customerActivity, navController)
