/*
 * Router subclass that adds nothing and only passes its NavController up to Router.
 */
package module.features.payment.presentation.router

import androidx.navigation.NavController
import module.libraries.core.navigation.Router

class DefaultRouter(navController: NavController) : Router(navController)
