/*
 * Hosts the account recovery flow as a navigation activity. It inflates its view binding and gives
 * the base class its toolbar views, fragment container and recovery navigation graph. It then
 * builds an AccountRecoveryRouter over the NavController the base class supplies.
 */
package module.feature.user.presentation.account_recovery

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.feature.user.presentation.R
import module.feature.user.presentation.databinding.ActivityAccountRecoveryBinding
import module.libraries.widget.toolbar.WidgetAppToolbar

@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
class AccountRecoveryActivity : Hilt_AccountRecoveryActivity<ActivityAccountRecoveryBinding, AccountRecoveryRouter>() {
    override fun bindLayout() = ActivityAccountRecoveryBinding.inflate(layoutInflater)

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout

    override val supportActionToolbar: Toolbar get() = viewBinding.toolbarSupport

    override fun getFragmentContainerId(): Int = R.id.nav_host_fragment_recovery

    override fun getNavigationGraphId(): Int = R.navigation.navigation_account_recovery

    /**
     * Each call builds a new router from the controller it is passed, so the router follows
     * whichever controller the base class hands over.
     */
    override fun getRouter(navController: NavController): AccountRecoveryRouter = AccountRecoveryRouter(this, navController)




}
