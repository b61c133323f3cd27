/*
 * Sends the user from the email feature to other feature modules: reset PIN, the home dashboard or
 * login. Each route calls the host activity's navigateTo with a hub module and, except for login,
 * a payload.
 */
package module.feature.email.presentation

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.customerhub.feature.HomeModule
import module.corecustomer.customerhub.feature.LoginModule
import module.corecustomer.customerhub.feature.ResetPinModule

class EmailExternalRouter @Inject constructor(
    @ActivityContext context: Context,
    private val resetPinModule: ResetPinModule,
    private val homeModule: HomeModule,
    private val loginModule: LoginModule
) {

    /**
     * The injected context is cast, so this router only works inside a
     * BaseCustomerNavigationActivity, and any other context throws ClassCastException at
     * construction.
     */
    private val activity = context as BaseCustomerNavigationActivity<*,*>

    /**
     * By default, reset PIN is told it was opened from the email flow.
     */
    fun navigateToResetPin(
        origin: ResetPinModule.Payload.ResetPinModuleOrigin = ResetPinModule.Payload.ResetPinModuleOrigin.EMAIL
    ) {
        activity.navigateTo(
            featureModule = resetPinModule,
            payload = ResetPinModule.Payload.Origin(origin)
        )
    }

    fun navigateToHome() {
        activity.navigateTo(
            featureModule = homeModule,
            payload = HomeModule.Payload.Dashboard
        )
    }

    fun navigateToLogin() {
        // The current activity and those below it with the same affinity are finished before login
        // starts, so back cannot return to them.
        activity.finishAffinity()
        activity.navigateTo(
            featureModule = loginModule
        )
    }
}
