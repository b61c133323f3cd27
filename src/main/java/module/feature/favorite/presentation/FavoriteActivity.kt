/*
 * Hosts the favorite screens by supplying the hooks that BaseCustomerNavigationActivity needs. It
 * provides the inflated layout binding, the navigation graph, the id of the fragment container
 * that hosts the graph, and the two toolbars taken from that binding. A FavoriteRouter is built
 * from the activity and the NavController it is given, and it serves as the router for this
 * feature.
 */
package module.feature.favorite.presentation

import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.feature.favorite.presentation.databinding.ActivityFavoriteBinding
import module.feature.favorite.presentation.router.FavoriteRouter
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.toolbar.WidgetCenterToolbar

@AndroidEntryPoint(BaseCustomerNavigationActivity::class)
internal class FavoriteActivity : Hilt_FavoriteActivity<ActivityFavoriteBinding, FavoriteRouter>() {

    override fun bindLayout(): ActivityFavoriteBinding =
        ActivityFavoriteBinding.inflate(layoutInflater)

    override fun getRouter(navController: NavController): FavoriteRouter = FavoriteRouter(
        customerActivity = this,
        navController = navController
    )

    override fun getNavigationGraphId(): Int = R.navigation.navigation_favorite

    override fun getFragmentContainerId(): Int = R.id.nav_host_fragment

    /**
     * Both toolbar getters read from viewBinding, so they can only be used after the base class
     * has stored the binding returned by bindLayout.
     */
    override val appBarLayout: WidgetAppToolbar
        get() = viewBinding.areaAppBarLayout

    override val supportActionToolbar: WidgetCenterToolbar
        get() = viewBinding.toolbarSupport
}
