/*
 * Leaves the change-PIN flow for other feature modules through the hosting activity, either to
 * login or to reset PIN.
 */
package module.feature.pin.presentation.changepin

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.customerhub.feature.LoginModule
import module.corecustomer.customerhub.feature.ResetPinModule
import timber.log.Timber

class ChangePinExternalRouter @Inject constructor(
    @ActivityContext context: Context,
    private val loginModule: LoginModule,
    private val resetPinModule: ResetPinModule
) {

    /**
     * Throws ClassCastException if the injected context is not a BaseCustomerNavigationActivity.
     */
    private val activity = context as BaseCustomerNavigationActivity<*, *>

    fun navigateToLogin() {
        // Clears this activity and those beneath it in the task before login opens, so Back cannot
        // return into the flow.
        activity.finishAffinity()
        Timber.tag("finish_affinity").d("UJ - change pin external router finish")
        activity.navigateTo(loginModule)
    }

    fun navigateToResetPin() {
        // Tells reset PIN that it was opened because the account is blocked.
        activity.navigateTo(
            resetPinModule,
            ResetPinModule.Payload.Origin(ResetPinModule.Payload.ResetPinModuleOrigin.BLOCKED_ACCOUNT)
        )
    }
}
