/*
 * A router for the merchant activity that maps the detail navigation onto the base router's page
 * navigation.
 */
package module.feature.merchant.presentation

import androidx.navigation.NavController
import module.corecustomer.basepresentation.CustomerRouter

class MerchantRouter(
    navController: NavController,
    merchantActivity: MerchantActivity
) : CustomerRouter(merchantActivity, navController) {

    fun navigateToMerchantDetail() {
        navigateToPage(R.id.merchantDetailFragment)
    }

}
