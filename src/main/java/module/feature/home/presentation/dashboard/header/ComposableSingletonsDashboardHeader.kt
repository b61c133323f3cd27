/*
 * Holds two composable lambdas, each drawing a single image with an empty content description.
 */
package module.feature.home.presentation.dashboard.header

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

object `ComposableSingletons$DashboardHeaderKt` {
    /**
     * Draws ic_dashboard_fav from the module.feature.home resources.
     */
    internal val lambda_1: @Composable () -> Unit = { ->
                Image(
                    painter = painterResource(module.feature.home.R.drawable.ic_dashboard_fav),
                    contentDescription = ""
                )
            }
    /**
     * Draws ic_main_menu_live_chat from the module.feature.home.presentation resources, a
     * different package from the first lambda.
     */
    internal val lambda_2: @Composable () -> Unit = { ->
                Image(
                    painter = painterResource(module.feature.home.presentation.R.drawable.ic_main_menu_live_chat),
                    contentDescription = ""
                )
            }
}
