/*
 * Router for the security question flow that adds one navigation, to the success fragment, on top
 * of the page navigation it inherits from CustomerRouter.
 */
package module.feature.securityquestion.presentation

import androidx.navigation.NavController
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.CustomerRouter
import module.feature.securityquestion.R

class SecurityQuestionRouter(customerActivity: CustomerActivity, navController: NavController) :
    CustomerRouter(customerActivity, navController) {

    fun navigateToSuccessPage() =
        navigateToPage(R.id.securityQuestionSuccessFragment)
}
