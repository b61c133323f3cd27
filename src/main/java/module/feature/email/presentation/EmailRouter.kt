/*
 * Moves between pages of the email feature's own navigation graph using helpers inherited from
 * CustomerRouter.
 */
package module.feature.email.presentation

import androidx.navigation.NavController
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.CustomerRouter
import module.feature.email.R

class EmailRouter(
    customerActivity: CustomerActivity,
    navController: NavController
) : CustomerRouter(
    customerActivity,
    navController
) {

    fun navigateToHome() {
        // Goes back to the email home page through the back stack, whereas change email opens a
        // new page.
        popBackStackToPage(R.id.emailHomeFragment)
    }

    fun navigateToChangeEmail() {
        navigateToPage(R.id.changeEmailFragment)
    }
}
