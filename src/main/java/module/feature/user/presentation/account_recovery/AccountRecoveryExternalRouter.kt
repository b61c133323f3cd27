/*
 * Sends the user out of the recovery flow to login or PIN reset, through the hosting activity's
 * navigateTo.
 */
package module.feature.user.presentation.account_recovery

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.customerhub.feature.LoginModule
import module.corecustomer.customerhub.feature.ResetPinModule

class AccountRecoveryExternalRouter @Inject constructor(
    @ActivityContext context: Context,
    private val loginModule: LoginModule,
    private val resetPinModule: ResetPinModule
) {

    /**
     * The cast throws if the injected activity context is not a BaseCustomerNavigationActivity.
     */
    private val activity = (context as BaseCustomerNavigationActivity<*, *>)

    fun navigateToLogin() {
        // This closes this activity and the ones beneath it with the same affinity before login
        // opens, so back from login does not return into recovery.
        activity.finishAffinity()
        activity.navigateTo(loginModule)
    }

    fun navigateToResetPin() {
        activity.navigateTo(
            resetPinModule, ResetPinModule.Payload.Origin(ResetPinModule.Payload.ResetPinModuleOrigin.RECOVERY_ACCOUNT)
        )
    }

}
