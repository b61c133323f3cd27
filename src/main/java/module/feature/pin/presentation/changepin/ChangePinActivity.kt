/*
 * Hosts the change-PIN navigation graph inside the shared customer navigation activity. The
 * activity supplies the parts the base class asks for: the view binding, both toolbars, the
 * fragment container id, the graph id and a ChangePinRouter built over the activity's
 * NavController.
 */
package module.feature.pin.presentation.changepin

import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.feature.loading.BlockLoading
import module.feature.pin.R
import module.feature.pin.databinding.ActivityChangePinBinding
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.toolbar.WidgetCenterToolbar

/**
 * Hilt creates Hilt_ChangePinActivity on top of BaseCustomerNavigationActivity, so the class
 * extends that generated type.
 */
@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
class ChangePinActivity : Hilt_ChangePinActivity<ActivityChangePinBinding, ChangePinRouter>() {

    /**
     * Lazy, so getString runs only on first use, once the activity's resources are ready, and not
     * while the object is being constructed.
     */
    override val loadingDialog: BlockLoading by lazy {
        BlockLoading(
            this,
            getString(R.string.la_general_loader_label),
            false
        )
    }

    override fun bindLayout(): ActivityChangePinBinding = ActivityChangePinBinding.inflate(layoutInflater)

    override val appBarLayout: WidgetAppToolbar
        get() = viewBinding.areaAppBarLayout

    /**
     * Must match the container that hosts the graph returned below.
     */
    override fun getFragmentContainerId() = R.id.nav_host_fragment

    override fun getNavigationGraphId(): Int = R.navigation.navigation_change_pin

    override fun getRouter(navController: NavController): ChangePinRouter {
        return ChangePinRouter(this, navController)
    }

    override val supportActionToolbar: WidgetCenterToolbar
        get() {
            return viewBinding.toolbarSupport
        }
}
