/*
 * Hosts the account settings navigation graph. The base navigation activity inflates this layout,
 * places the graph's fragments in nav_host_fragment and uses the two toolbars from the binding.
 * Fragments in the graph navigate through the AccountSettingsRouter that getRouter builds from the
 * controller the base class passes in.
 */
package module.feature.home.presentation.accountsettings

import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.basepresentation.CustomerActivity
import module.feature.home.presentation.R
import module.feature.home.presentation.databinding.ActivityAccountSettingsBinding
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.toolbar.WidgetCenterToolbar

@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
class AccountSettingsActivity : Hilt_AccountSettingsActivity<ActivityAccountSettingsBinding, AccountSettingsRouter>() {

    override fun bindLayout() = ActivityAccountSettingsBinding.inflate(layoutInflater)

    override val appBarLayout: WidgetAppToolbar
        get() = viewBinding.areaAppBarLayout

    override fun getFragmentContainerId(): Int = R.id.nav_host_fragment

    override fun getNavigationGraphId(): Int = R.navigation.navigation_account_settings

    /**
     * A new router wraps this activity and the given controller each time the base class calls
     * this.
     */
    override fun getRouter(navController: NavController): AccountSettingsRouter {
        return AccountSettingsRouter(this, navController)
    }

    override val supportActionToolbar: WidgetCenterToolbar
        get() = viewBinding.toolbarSupport
}
