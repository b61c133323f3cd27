/*
 * Handles navigation between the registration screens, using CustomerRouter's page helpers with
 * fragment ids from the register graph.
 */
package module.feature.register.presentation

import androidx.navigation.NavController
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.CustomerRouter
import module.feature.register.R

class RegisterRouter(customerActivity: CustomerActivity, navController: NavController) :
    CustomerRouter(customerActivity, navController) {

    /**
     * Pops the back stack to the personal data page
     */
    fun navigateToPersonalData() {
        popBackStackToPage(targetId = R.id.personalDataFragment)
    }

    /**
     * Moves forward with navigateToPage instead of popping the back stack.
     */
    fun navigateToSyariahOffering() {
        navigateToPage(R.id.shariaOfferingFragment)
    }

    /**
     * The target is the security PIN page in the same graph.
     */
    fun navigateToPin() {
        navigateToPage(R.id.securityPinFragment)
    }
}
