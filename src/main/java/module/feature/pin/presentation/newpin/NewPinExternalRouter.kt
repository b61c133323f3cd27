/*
 * Moves the user from the new PIN flow to login by clearing the hosting activity's task and then
 * opening the login feature module.
 */
package module.feature.pin.presentation.newpin

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.customerhub.CustomerFeatureModule
import module.corecustomer.customerhub.feature.LoginModule
import timber.log.Timber

/**
 * A Class that handles Navigation from the New PIN flow to the Login page
 */
class NewPinExternalRouter @Inject constructor(
    @ActivityContext context: Context,
    private val loginModule: LoginModule
) {
    /**
     * The injected context must be a BaseCustomerNavigationActivity, because any other context
     * fails this cast when the router is built.
     */
    private val activity = context as BaseCustomerNavigationActivity<*, *>

    fun navigateToLogin() {
        // Finishing the affinity first means the PIN screens are not left behind the login page.
        activity.finishAffinity()
        Timber.tag("finish_affinity").d("UJ - new pin external router finish")
        activity.navigateTo(loginModule as CustomerFeatureModule)
    }
}
