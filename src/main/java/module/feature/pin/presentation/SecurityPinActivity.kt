/*
 * Hosts the security PIN flow in one activity. It inflates its view binding and hands the
 * binding's app bar and toolbar to the base navigation activity. It also names the nav host
 * container and the PIN navigation graph, and wraps the resulting NavController in a
 * SecurityPinRouter.
 */
package module.feature.pin.presentation

import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.feature.pin.R
import module.feature.pin.databinding.ActivitySecurityPinBinding
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.toolbar.WidgetCenterToolbar

/**
 * Hilt generates Hilt_SecurityPinActivity as a subclass of BaseCustomerNavigationActivity, so this
 * class reaches the base through it, with the binding and router types as type arguments.
 */
@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
class SecurityPinActivity :
        Hilt_SecurityPinActivity<ActivitySecurityPinBinding, SecurityPinRouter>() {

    override fun bindLayout() = ActivitySecurityPinBinding.inflate(layoutInflater)

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout

    override val supportActionToolbar: WidgetCenterToolbar get() = viewBinding.toolbarSupport

    override fun getFragmentContainerId() = R.id.nav_host_fragment

    override fun getNavigationGraphId() = R.navigation.navigation_security_pin

    override fun getRouter(navController: NavController) = SecurityPinRouter(this, navController)
}
