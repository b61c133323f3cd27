/*
 * Sends the user from this feature to the promo search and static web view modules, each time by
 * passing a module and its payload to the hosting RouterActivity's navigateTo.
 */
package module.feature.bonbal.presentation.router

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import module.corecustomer.customerhub.feature.PromoModule
import module.corecustomer.customerhub.feature.StaticWebViewModule
import module.libraries.core.activity.RouterActivity

class BonbalExternalRouter @Inject constructor(
    @ActivityContext context: Context,
    private val promoModule: PromoModule,
    private val staticWebViewModule: StaticWebViewModule
) {
    /**
     * The cast throws ClassCastException when the router is built if the injected activity context
     * is not a RouterActivity.
     */
    private val activity = context as RouterActivity

    fun navigateToSeeAllPromo() {
        activity.navigateTo(
            promoModule,
            PromoModule.Payload.Search("")
        )
    }

    /**
     * Passes title and url unchanged to the web view module's payload.
     */
    fun navigateToWebview(title: String, url: String) {
        activity.navigateTo(
            staticWebViewModule,
            StaticWebViewModule.Payload(title, url)
        )
    }

}
