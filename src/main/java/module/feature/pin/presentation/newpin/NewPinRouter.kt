package module.feature.pin.presentation.newpin

import androidx.navigation.NavController
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.CustomerRouter
import module.feature.pin.R

/**
 * The Router class for Setup New PIN feature
 */
class NewPinRouter(
    customerActivity: CustomerActivity,
    navController: NavController
) : CustomerRouter(customerActivity, navController) {
    /**
     * Navigate to Create New PIN page [R.id.createNewPinFragment]
     */
    fun navigateToNewPin() {
        // Both ids must be destinations in the graph the NavController hosts, which NewPinActivity
        // sets to navigation_new_pin.
        navigateToPage(R.id.createNewPinFragment)
    }

    /**
     * Navigate to Confirm New PIN page [R.id.confirmNewPinFragment]
     */
    fun navigateToConfirmPin() {
        navigateToPage(R.id.confirmNewPinFragment)
    }
}
