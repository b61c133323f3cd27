/*
 * Hosts the bonus balance screens in one navigation activity. It inflates the layout through view
 * binding and exposes the app bar and toolbar views from that binding. It supplies the navigation
 * graph and the fragment container id, and builds the feature router from this activity and the
 * given navigation controller.
 */
package module.feature.bonbal.presentation

import androidx.navigation.NavController

import dagger.hilt.android.AndroidEntryPoint

import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.feature.bonbal.presentation.databinding.ActivityBonbalBinding
import module.feature.bonbal.presentation.router.BonbalRouter
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.toolbar.WidgetCenterToolbar

/**
 * Hilt generates Hilt_BonbalActivity as a subclass of the named base activity that adds injection.
 */
@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
class BonbalActivity : Hilt_BonbalActivity<ActivityBonbalBinding, BonbalRouter>() {

    override fun bindLayout(): ActivityBonbalBinding {
        return ActivityBonbalBinding.inflate(layoutInflater)
    }

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout

    override val supportActionToolbar: WidgetCenterToolbar get() = viewBinding.toolbarSupport

    /**
     * The graph's destinations are shown inside the container returned below.
     */
    override fun getNavigationGraphId(): Int {
        return R.navigation.navigation_bonbal
    }

    override fun getFragmentContainerId(): Int {
        return R.id.nav_host_fragment
    }

    /**
     * A new router wraps this activity and the given controller.
     */
    override fun getRouter(navController: NavController): BonbalRouter {
        return BonbalRouter(this, navController)
    }
}
