/*
 * Gives promo screens a router over the activity's NavController, with one route to the
 * promoDetail destination through CustomerRouter.
 */
package module.feature.promo.presentation

import androidx.navigation.NavController
import module.corecustomer.basepresentation.CustomerRouter

class PromoRouter(
    navController: NavController,
    promoActivity: PromoActivity
) : CustomerRouter(promoActivity, navController) {

    fun navigateToPromoDetail(){
        navigateToPage(R.id.promoDetail)
    }
}
