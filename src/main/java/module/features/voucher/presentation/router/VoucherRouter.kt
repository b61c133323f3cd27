/*
 * Navigation for the voucher feature, built on the shared customer router with the hosting
 * activity and its NavController.
 */
package module.features.voucher.presentation.router

import androidx.navigation.NavController

import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.CustomerRouter
import module.features.voucher.presentation.R

class VoucherRouter(activity: CustomerActivity, navController: NavController) :
    CustomerRouter(activity, navController) {

    fun navigateToDetail() {
        // The navigation action id must exist in the current navigation graph for the move to the
        // voucher detail page to work.
        navigateToPage(R.id.to_detail)
    }

}
