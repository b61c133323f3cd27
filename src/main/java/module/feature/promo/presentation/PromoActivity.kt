/*
 * Supplies the promo feature's layout binding, nav host container id, navigation graph and
 * toolbars to the navigation activity it extends. It also creates a PromoRouter from a
 * NavController.
 */
package module.feature.promo.presentation

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.feature.promo.presentation.databinding.ActivityPromoBinding
import module.libraries.widget.toolbar.WidgetAppToolbar

/**
 * Hilt generates Hilt_PromoActivity on top of BaseCustomerNavigationActivity, so the class extends
 * the generated name while the annotation names the real base.
 */
@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
class PromoActivity : Hilt_PromoActivity<ActivityPromoBinding, PromoRouter>() {
    override fun bindLayout(): ActivityPromoBinding =
        ActivityPromoBinding.inflate(layoutInflater)

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout

    override fun getFragmentContainerId(): Int = R.id.promo_nav_host_fragment

    override fun getNavigationGraphId(): Int = R.navigation.navigation_promo

    /**
     * A new router is built for whichever NavController is passed in, tied to this activity.
     */
    override fun getRouter(navController: NavController): PromoRouter =
        PromoRouter(navController, this)

    override val supportActionToolbar: Toolbar get() = viewBinding.toolbarSupport
}
