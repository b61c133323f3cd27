/*
 * Sends the user from the sharia flow to other features: reset PIN tagged with a sharia origin, or
 * the home dashboard. It casts its injected activity context to the base customer navigation
 * activity, so construction fails unless it is injected into such an activity.
 */
package module.feature.sharia.presentation

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import module.corecustomer.basepresentation.activity.BaseCustomerNavigationStateActivity
import module.corecustomer.customerhub.feature.HomeModule
import module.corecustomer.customerhub.feature.ResetPinModule
import timber.log.Timber

class ShariaExternalRouter @Inject constructor(
    @ActivityContext context: Context,
    private val resetPinModule: ResetPinModule,
    private val homeModule: HomeModule
) {

    private val activity: BaseCustomerNavigationStateActivity<*, *> =
        (context as BaseCustomerNavigationStateActivity<*, *>)

    fun navigateToResetPin() {
        activity.navigateTo(
            resetPinModule,
            ResetPinModule.Payload.Origin(ResetPinModule.Payload.ResetPinModuleOrigin.SYARIAH)
        )
    }


    fun navigateToHome() {
        activity.apply {
            // Clears every activity in this task first, so the dashboard opens without the sharia
            // screens behind it.
            finishAffinity()
            Timber.tag("finish_affinity").d("UJ - sharia external router finish")
            navigateTo(homeModule, HomeModule.Payload.Dashboard)
        }
    }

}
