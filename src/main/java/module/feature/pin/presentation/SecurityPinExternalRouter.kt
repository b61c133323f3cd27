/*
 * Opens the reset-PIN or change-PIN feature from the hosting activity. Each call goes through the
 * activity's navigateTo with the module injected for that feature and a fixed origin payload.
 */
package module.feature.pin.presentation

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.corecustomer.customerhub.feature.ChangePinModule
import module.corecustomer.customerhub.feature.ResetPinModule
import module.libraries.core.navigation.data.ActivityPayload

class SecurityPinExternalRouter @Inject constructor(
    @ActivityContext context: Context,
    private val resetPinModule: ResetPinModule,
    private val changePinModule: ChangePinModule
) {
    /**
     * The cast runs at construction, so building this router in an activity that is not a
     * BaseCustomerNavigationActivity throws ClassCastException right away.
     */
    private val activity: BaseCustomerNavigationActivity<*, *> =
        context as BaseCustomerNavigationActivity<*, *>

    fun navigateToResetPin() {
        activity.navigateTo(resetPinModule, ResetPinModule.Payload.Origin(ResetPinModule.Payload.ResetPinModuleOrigin.PROFILE_FORGOTPIN))
    }

    fun navigateToChangePin() {
        activity.navigateTo(changePinModule, ChangePinModule.Payload(ChangePinModule.ChangePinModuleOrigin.PROFILE_RESETPIN))
    }
}
