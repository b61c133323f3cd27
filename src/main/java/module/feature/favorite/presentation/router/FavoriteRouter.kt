/*
 * Sends the user from the favorite dashboard to the favorite detail page, using the navigation
 * helpers it inherits from CustomerRouter.
 */
package module.feature.favorite.presentation.router

import androidx.navigation.NavController
import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.CustomerRouter
import module.feature.favorite.presentation.R

class FavoriteRouter(
    customerActivity: CustomerActivity,
    navController: NavController,
) : CustomerRouter(customerActivity, navController) {

    fun goToDetailFavorite() {
        // Only the dashboard-to-detail action id is passed, with no arguments.
        navigateToPage(R.id.action_favoriteDashboard_to_favoriteDetail)
    }
}
