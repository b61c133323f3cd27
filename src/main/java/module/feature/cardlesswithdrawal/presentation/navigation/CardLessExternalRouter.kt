/*
 * Sends the user from the cardless withdrawal screens to other feature modules: reset PIN, the
 * home dashboard or a generic web view. Each method hands an injected module plus a payload to the
 * hosting activity's navigateTo.
 */
package module.feature.cardlesswithdrawal.presentation.navigation

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import module.corecustomer.customerhub.feature.GenericWebViewModule
import module.corecustomer.customerhub.feature.HomeModule
import module.corecustomer.customerhub.feature.KYCModule
import module.corecustomer.customerhub.feature.ResetPinModule
import module.libraries.core.activity.RouterActivity

class CardLessExternalRouter @Inject constructor(
    @ActivityContext context: Context,
    private val resetPinModule: ResetPinModule,
    private val kycModule: KYCModule,
    private val homeModule: HomeModule,
    private val genericWebViewModule: GenericWebViewModule
) {
    /**
     * The `as` cast runs at construction and throws ClassCastException unless the injected
     * activity context is a RouterActivity.
     */
    private val activity = (context as RouterActivity)

    fun navigateToResetPin() {
        // Every call opens reset PIN with the BLOCKED_ACCOUNT origin, whichever screen calls it.
        activity.navigateTo(this.resetPinModule, ResetPinModule.Payload.Origin(ResetPinModule.Payload.ResetPinModuleOrigin.BLOCKED_ACCOUNT))
    }

    fun navigateToHome() {
        activity.navigateTo(this.homeModule, HomeModule.Payload.Dashboard)
    }

    fun navigateToWebview(url: String, title: String) {
        // The title goes into the payload's first argument and the url into its second, the
        // reverse of this method's parameter order.
        activity.navigateTo(this.genericWebViewModule, GenericWebViewModule.Payload(title, url))
    }
}
