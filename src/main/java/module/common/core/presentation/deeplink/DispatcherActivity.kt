/*
 * Entry activity that reads the URI from its launching Intent and decides where to send the user.
 * For a logged-in user, the URI becomes deep-link data for DeepLinkNavigator and the activity
 * closes. A logged-out user gets the same path only when the URI text contains one of two fixed
 * fragments. Otherwise the task's activities are cleared and the login feature opens.
 */
package module.common.core.presentation.deeplink

import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import module.common.core.domain.usecase.GetIsLoggedIn
import module.common.core.presentation.databinding.ActivityMainBinding
import module.corecustomer.basepresentation.BaseCustomerBindingActivity
import module.corecustomer.basepresentation.deeplink.DeepLinkNavigator
import module.corecustomer.customerhub.deeplink.toDeepLinkData
import module.corecustomer.customerhub.feature.HomeModule
import module.corecustomer.customerhub.feature.LoginModule
import module.libraries.utilities.extension.withNotNull

import timber.log.Timber

@AndroidEntryPoint(BaseCustomerBindingActivity::class)
internal class DispatcherActivity : Hilt_DispatcherActivity<ActivityMainBinding>() {

    //region Injected
    @Inject
    lateinit var getIsLoggedIn: GetIsLoggedIn

    @Inject
    lateinit var homeModule: HomeModule

    @Inject
    lateinit var loginModule: LoginModule

    @Inject
    lateinit var deeplinkNavigator: DeepLinkNavigator
    //endregion

    override fun bindLayout() = ActivityMainBinding.inflate(layoutInflater)

    override fun initializeView(binding: ActivityMainBinding) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the activity was started without a URI.
        val data = intent ?.data
        if (getIsLoggedIn.invoke()) {
            data.withNotNull {
                deeplinkNavigator.navigateToDeepLink(toDeepLinkData())
            }
            // finish() runs whether or not a URI was present, so a logged-in user never stays on
            // this screen.
            finish()
        } else {
            // Calling toString() on a null URI gives the text "null", which matches neither
            // fragment, so a missing link falls through to the login branch.
            if (data.toString().contains("bacang/mlink") || data.toString().contains("/applink/gudeg")) {
                data.withNotNull {
                    deeplinkNavigator.navigateToDeepLink(toDeepLinkData())
                }
                finish()
            } else {
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity, so back cannot return to them from login.
                finishAffinity()
                Timber.tag("finish_affinity").d("CoreCustomer - Dispatcher Activity")
                navigateTo(loginModule)
            }
        }
    }
}
