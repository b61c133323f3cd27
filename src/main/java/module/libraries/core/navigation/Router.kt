/*
 * Wraps a NavController with navigation calls by destination id, directions or deep-link string.
 * Each target has two overloads: one takes explicit NavOptions, and the other uses the shared
 * slide animation from defaultAnimation. It also offers calls that pop the back stack, or navigate
 * while popping up to a given destination.
 */
package module.libraries.core.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import module.libraries.core.R

open class Router(private val navController: NavController) {
    fun navigateToPage(targetId: Int, bundle: Bundle? = null, navOptions: NavOptions) {
        navController.navigate(targetId, bundle, navOptions)
    }

    /**
     * Only the action id is used; arguments come from the bundle parameter alone.
     */
    fun navigateToPage(path: NavDirections, bundle: Bundle? = null, navOptions: NavOptions) {
        navigateToPage(path.actionId, bundle, navOptions)
    }

    fun navigateToPage(uri: String, navOptions: NavOptions) {
        val dynamicDeepLinkUrls = Uri.parse(uri)
        navController.navigate(dynamicDeepLinkUrls, navOptions)
    }

    fun navigateToPage(targetId: Int, bundle: Bundle? = null) {
        navigateToPage(targetId, bundle, defaultAnimation())
    }

    fun navigateToPage(path: NavDirections, bundle: Bundle? = null) {
        navigateToPage(path, bundle, defaultAnimation())
    }

    fun navigateToPage(uri: String) {
        // A blank string returns without navigating; the overload that takes options does no such
        // check.
        if(uri.isBlank()){
            return
        }
        navigateToPage(uri, defaultAnimation())
    }

    fun navigateToWithPopUpToPage(destinationId: Int, targetId: Int, bundle: Bundle? = null) {
        // With inclusive set to true, destinationId itself is also removed before navigating; no
        // animations are set here.
        val navOptions = NavOptions.Builder().setPopUpTo(destinationId, inclusive = true).build()
        navController.navigate(targetId, bundle, navOptions)
    }

    fun popBackStackToPage(
        targetId: Int,
    ) {
        // With inclusive set to false, targetId stays on the stack and becomes the top.
        navController.popBackStack(targetId, false)
    }

    fun popBackStack() {
        navController.popBackStack()
    }

    /**
     * Builds a new options object on each call: enter slides in from the right, and a pop slides
     * in from the left.
     */
    private fun defaultAnimation() =
        NavOptions.Builder()
            .setEnterAnim(R.anim.enter_from_right)
            .setPopEnterAnim(R.anim.enter_from_left)
            .setExitAnim(R.anim.exit_to_left)
            .setPopExitAnim(R.anim.exit_to_right).build()
}
