/*
 * Gives the avatar feature a router that passes its activity and NavController to CustomerRouter
 * unchanged and adds no behaviour.
 */
package module.feature.avatar.presentation.router

import androidx.navigation.NavController

import module.corecustomer.basepresentation.CustomerActivity
import module.corecustomer.basepresentation.CustomerRouter

class AvatarRouter constructor(
    customerActivity: CustomerActivity,
    navController: NavController
) : CustomerRouter(customerActivity, navController)
