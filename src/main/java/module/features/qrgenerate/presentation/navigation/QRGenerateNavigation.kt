/*
 * Routes the QR generation screens. It extends the customer router and sends navigation to the pay
 * code or token destination by its id in this module's navigation resources.
 */
package module.features.qrgenerate.presentation.navigation

import androidx.navigation.NavController

import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.CustomerRouter
import module.features.qrgenerate.presentation.R
import module.libraries.core.navigation.Router

class QRGenerateNavigation(
    customerActivity: CustomerActivity,
    navController: NavController
) : CustomerRouter(customerActivity, navController) {

    fun navigateToPayCode() = navigateToPage(R.id.paycode_fragment)

    fun navigateToTokenCode() = navigateToPage(R.id.token_fragment)

}
