/*
 * Hosts the PeduliLindungi flow. It gives its base activity the inflated binding, toolbar, app
 * bar, fragment container and navigation graph, along with a router built from the NavController
 * the base class supplies. Once the base view setup is done, each state the view model emits goes
 * to that router.
 */
package module.feature.pedulilindungi.presentation

import androidx.appcompat.widget.Toolbar
import androidx.activity.viewModels
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import module.feature.pedulilindungi.presentation.databinding.ActivityPeduliLindungiBinding
import module.feature.pedulilindungi.presentation.base.BaseCustomerNavigationStateActivity
import module.libraries.widget.toolbar.WidgetAppToolbar

@AndroidEntryPoint(BaseCustomerNavigationStateActivity::class)
class PeduliLindungiActivity :
    Hilt_PeduliLindungiActivity<ActivityPeduliLindungiBinding, PeduliLindungiRouter, PeduliLindungiViewModel, PeduliLindungiEvent, PeduliLindungiState>() {

    override val supportActionToolbar: Toolbar get() = viewBinding.toolbarSupport

    override fun getFragmentContainerId(): Int = R.id.nav_host_fragment

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout

    override fun getNavigationGraphId(): Int = R.navigation.navigation_peduli_lindungi

    override fun getRouter(navController: NavController): PeduliLindungiRouter =
        PeduliLindungiRouter(activity = this, navController = navController)

    /**
     * Reads the lazy delegate declared below, so declaring it after this getter causes no ordering
     * problem.
     */
    override val viewModel: PeduliLindungiViewModel get() = viewModelInstance

    override fun bindLayout(): ActivityPeduliLindungiBinding =
        ActivityPeduliLindungiBinding.inflate(layoutInflater)

    override fun initializeView(binding: ActivityPeduliLindungiBinding) {
        // Base setup runs first; because router is nullable, states that arrive while it is null
        // are skipped.
        super.initializeView(binding)
        // Every emitted state is routed to its child screen
        connect(viewModel) { state ->
            router?.navigateToChildState(state)
        }
    }

    /**
     * Activity-scoped view model from viewModels(), created on first access and kept across
     * configuration changes.
     */
    private val viewModelInstance by viewModels<PeduliLindungiViewModel>()
}
