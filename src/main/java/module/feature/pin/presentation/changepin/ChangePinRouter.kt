/*
 * Moves between the current, new and confirm PIN pages of the change-PIN graph.
 */
package module.feature.pin.presentation.changepin

import androidx.navigation.NavController
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.CustomerRouter
import module.feature.pin.R

class ChangePinRouter(
    activity: CustomerActivity,
    navController: NavController
) : CustomerRouter(activity, navController) {

    fun navigateToCurrentPin() {
        // Pops back to an existing page instead of pushing a new copy.
        popBackStackToPage(R.id.currentPinFragment)
    }

    fun navigateToNewPin(
        doPopBackStack: Boolean? = false
    ) {
        // Only an explicit true pops back; false or null pushes the new-PIN page.
        if (doPopBackStack == true) {
            popBackStackToPage(R.id.newPinFragment)
        } else {
            navigateToPage(R.id.newPinFragment)
        }
    }

    fun navigateToConfirmPin() {
        navigateToPage(R.id.confirmPinFragment)
    }
}
