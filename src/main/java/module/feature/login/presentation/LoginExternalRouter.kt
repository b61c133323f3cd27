/*
 * Starts other feature modules from the login activity through its navigateTo. The injected
 * context has to be a BaseCustomerNavigationActivity, and it is cast once when the router is
 * built. Of these routes, only the dashboard route also finishes the login activity.
 */
package module.feature.login.presentation

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.customerhub.feature.HomeModule
import module.corecustomer.customerhub.feature.NewPinModule
import module.corecustomer.customerhub.feature.RegisterModule
import module.corecustomer.customerhub.feature.ResetPinModule

class LoginExternalRouter @Inject constructor(
    @ActivityContext context: Context,
    private val homeModule: HomeModule,
    private val registerModule: RegisterModule,
    private val resetPinModule: ResetPinModule,
    private val newPinModule: NewPinModule
) {

    /**
     * Throws ClassCastException when the router is injected into any other kind of activity.
     */
    private val activity = context as BaseCustomerNavigationActivity<*, *>

    fun navigateToRegistration(callback: () -> RegisterModule.RegisterCallback) {
        activity.navigateTo(
            registerModule,
            callback = callback,
        )
    }

    fun navigateToDashboard(isSuccessSharia: Boolean? = null) {
        // null sends the plain Dashboard payload; true or false is wrapped in ValidateSharia.
        isSuccessSharia?.let { isSharia ->
            activity.navigateTo(
                homeModule,
                payload = HomeModule.Payload.ValidateSharia(isSharia)
            )
        } ?: activity.navigateTo(
            homeModule,
            payload = HomeModule.Payload.Dashboard
        )
        // Runs after either branch, so Back from home does not return to login.
        activity.finish()
    }

    fun navigateToResetPin() {
        activity.navigateTo(
            resetPinModule,
            payload = ResetPinModule.Payload.Origin(
                eventOrigin = ResetPinModule.Payload.ResetPinModuleOrigin.LOGIN
            )
        )
    }

    fun navigateToNewPin() {
        activity.navigateTo(
            newPinModule,
            payload = NewPinModule.Data(
                refId = "",
                eventOrigin = NewPinModule.NewPinModuleOrigin.LOGIN
            )
        )
    }
}
