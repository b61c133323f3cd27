/*
 * Moves between login fragments using the CustomerRouter helpers. Going back to phone input pops
 * the back stack down to that fragment, and account confirmation pushes a new page.
 */
package module.feature.login.presentation

import androidx.navigation.NavController
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.CustomerRouter
import module.feature.login.R

class LoginRouter(
    navController: NavController,
    customerActivity: CustomerActivity
) : CustomerRouter(
    customerActivity = customerActivity,
    navController = navController
) {

    /**
     * Pops the back stack back to the phone number input page
     */
    fun navigateToInputPhoneNumber() {
        popBackStackToPage(R.id.inputPhoneNumberFragment)
    }

    fun navigateToAccountConfirmation() {
        navigateToPage(R.id.accountConfirmationFragment)
    }
}
