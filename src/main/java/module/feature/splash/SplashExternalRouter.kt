/*
 * Moves from the splash screen to the walkthrough, login or home feature, then finishes the
 * hosting activity so that going back does not return to the splash screen.
 */
package module.feature.splash

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import module.corecustomer.basepresentation.activity.BaseCustomerBindingStateActivity
import module.corecustomer.customerhub.feature.HomeModule
import module.corecustomer.customerhub.feature.LoginModule
import module.corecustomer.customerhub.feature.WalkThroughModule

class SplashExternalRouter @Inject constructor(
    @ActivityContext context: Context,
    private val walkThroughModule: WalkThroughModule,
    private val loginModule: LoginModule,
    private val homeModule: HomeModule,
) {
    /**
     * The injected activity context must be a BaseCustomerBindingStateActivity, and any other
     * context makes construction fail with a ClassCastException.
     */
    private val activity = context as BaseCustomerBindingStateActivity<*>

    fun navigateToWalkThrough() {
        activity.navigateTo(walkThroughModule)
        activity.finish()
    }

    fun navigateToLogin() {
        activity.navigateTo(loginModule)
        activity.finish()
    }

    fun navigateToHome(homePayload: HomeModule.Payload) {
        activity.navigateTo(homeModule, homePayload)
        activity.finish()
    }
}
