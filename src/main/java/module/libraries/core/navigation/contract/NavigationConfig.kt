/*
 * Lets a screen react to destination changes and adjust the navigation graph; both hooks are
 * optional and do nothing by default.
 */
package module.libraries.core.navigation.contract

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/**
 * Used to tweak the [NavGraph].
 */
interface NavigationConfig {
    @CallSuper
    fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) { /*no-op*/
    }

    fun configureGraph(navGraph: NavGraph) { /*no-op*/
    }
}
