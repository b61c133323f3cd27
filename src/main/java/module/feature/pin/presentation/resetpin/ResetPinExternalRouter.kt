/*
 * Sends the reset-PIN flow out to other feature modules (new PIN, login, home, reset PIN, email)
 * by calling navigateTo on the hosting activity. The injected activity context is cast once when
 * the router is built, and every method depends on that cast. The login and home exits call
 * finishAffinity before launching their target. The other methods open their target on top of the
 * current screens.
 */
package module.feature.pin.presentation.resetpin

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext

import javax.inject.Inject

import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.customerhub.feature.EmailModule
import module.corecustomer.customerhub.feature.HomeModule
import module.corecustomer.customerhub.feature.LoginModule
import module.corecustomer.customerhub.feature.NewPinModule
import module.corecustomer.customerhub.feature.NewPinModule.NewPinModuleOrigin
import module.corecustomer.customerhub.feature.ResetPinModule
import module.corecustomer.customerhub.feature.ResetPinModule.Payload
import module.corecustomer.customerhub.feature.ResetPinModule.Payload.ResetPinModuleOrigin
import module.libraries.core.navigation.contract.ModuleNavigation

import timber.log.Timber

class ResetPinExternalRouter @Inject constructor(
    @ActivityContext context: Context,
    private val newPinModule: NewPinModule,
    private val loginModule: LoginModule,
    private val homeModule: HomeModule,
    private val resetPinModule: ResetPinModule,
    private val emailModule: EmailModule

) {

    /**
     * The cast throws ClassCastException at construction if the context is not a
     * BaseCustomerNavigationActivity, and the router keeps this activity reference for as long as
     * it lives.
     */
    private val activity = context as BaseCustomerNavigationActivity<*, *>

    fun navigateToNewPin(refId: String, origin: String, pinMethod: NewPinModule.NewPinModulePinMethod) {
        // These three origins open new PIN with ACCOUNT origin and drop pinMethod; for example,
        // origin "EMAIL" gives Data(refId, ACCOUNT). The comparison is exact and case sensitive,
        // so "email" falls to the else branch.
        if (origin == "SYARIAH" || origin == "EMAIL" || origin == "PROFILE_FORGOTPIN") {
            activity.navigateTo(
                newPinModule,
                NewPinModule.Data(refId, NewPinModuleOrigin.ACCOUNT)
            )
        } else {
            // Every other origin is treated as forgot PIN, and the chosen pinMethod is passed
            // along.
            activity.navigateTo(
                newPinModule,
                NewPinModule.Data(
                    refId,
                    NewPinModuleOrigin.FORGOT_PIN,
                    pinMethod
                )
            )
        }
    }

    fun navigateToLogin() {

        // Finishing the task's activities first means the login screen is not stacked over the
        // reset-PIN screens, so back from login cannot return here.
        activity.finishAffinity()
        Timber.tag("finish_affinity").d("UJ - reset pin external router finish")
        activity.navigateTo(loginModule)

    }

    fun navigateToResetPin() {
        // Reopens the reset-PIN module, always tagged with LOGIN origin whatever origin the
        // current flow started from.
        activity.navigateTo(resetPinModule, Payload.Origin(ResetPinModuleOrigin.LOGIN))
    }

    /**
     * The callback factory is handed on unchanged, so the caller decides how results from the
     * email module come back.
     */
    fun navigateToEmail(event: EmailModule.EmailEvent, callback: () -> ModuleNavigation.ActivityCallback) {
        activity.navigateTo(emailModule, event, callback)
    }


    fun navigateToHome() {

        activity.finishAffinity()
        Timber.tag("finish_affinity").d("UJ - reset pin external router finish to HOME")
        activity.navigateTo(
            homeModule,
            HomeModule.Payload.Dashboard
        )


    }
}
