/*
 * Sends the user from the security question flow to the reset PIN feature, tagging the payload
 * with security question as its origin.
 */
package module.feature.securityquestion.presentation

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.corecustomer.customerhub.feature.ResetPinModule
import module.libraries.core.navigation.data.ActivityPayload

class SecurityQuestionExternalRouter @Inject constructor(
    @ActivityContext context: Context,
    private val resetPinModule: ResetPinModule
) {
    /**
     * Construction requires the activity context to be a BaseCustomerNavigationActivity; any other
     * context fails this cast with a ClassCastException.
     */
    private val activity: BaseCustomerNavigationActivity<*, *> = context as BaseCustomerNavigationActivity<*, *>

    fun navigateToResetPin() {
        activity.navigateTo(
            featureModule = resetPinModule,
            payload = ResetPinModule.Payload.Origin(
                ResetPinModule.Payload.ResetPinModuleOrigin.SECURITY_QUESTION
            )
        )
    }
}
