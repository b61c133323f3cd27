/*
 * Shows the home dashboard. The fragment inflates a view-binding layout, hosts a Compose
 * DashboardScreen in its app bar, and wires scroll and pull-to-refresh gestures. All three view
 * models are activity-scoped, so their state is shared with the host activity and outlives this
 * fragment's view. Only DashboardViewModel is handed to the base class through viewModels.
 */
package module.feature.home.presentation.dashboard

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerHomeFragment
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.home.presentation.analytic.HomeAnalytics
import module.feature.home.presentation.databinding.FragmentDashboardBinding
import module.feature.home.presentation.home.HomeActivity
import module.feature.home.presentation.home.HomeViewModel
import module.feature.home.presentation.router.HomeExternalRouter
import module.feature.promo.presentation.PromoViewModel

@AndroidEntryPoint(BaseCustomerHomeFragment::class)
class DashboardFragment : Hilt_DashboardFragment<FragmentDashboardBinding>() {

    override val fragmentId: Int = 0

    @Inject
    lateinit var homeAnalytics: HomeAnalytics

    @Inject
    lateinit var homeExternalRouter: HomeExternalRouter

    override val showToolbar = false

    /**
     * activityViewModels returns the instance owned by the activity, so recreating this fragment
     * reuses the same state.
     */
    private val viewModel: DashboardViewModel by activityViewModels()
    private val promoViewModel: PromoViewModel by activityViewModels()
    private val sharedViewModel: HomeViewModel by activityViewModels()

    /**
     * Lists only viewModel; promoViewModel and sharedViewModel are still used by the screen but
     * are not exposed here.
     */
    override val viewModels: List<BaseCustomerViewModel>
        get() = listOf(viewModel)

    override fun bindLayout(container: ViewGroup?): FragmentDashboardBinding {
        return FragmentDashboardBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView(binding: FragmentDashboardBinding) {
        super.initializeView(binding)

        binding.homeAppBar.apply {
            // Ties the composition to the view tree lifecycle, so it is disposed with the
            // fragment's view rather than with the fragment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                DashboardScreen(
                    sharedViewModel,
                    viewModel,
                    promoViewModel,
                    homeExternalRouter
                )
            }
        }

        // Status bar style switches once the content is scrolled past 1000px
        binding.nestedScroll.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            (requireActivity() as HomeActivity).changeStatusBarColor(if (scrollY >= 1000) 2 else 0, true)
        }

        // Pull-to-refresh only sets flags on the view model: no blocking indicator, refreshing on,
        // reload needed.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.isShowBlocking = false
            viewModel.setIsRefreshing(true)
            viewModel.setIsNeedReloadData(true)
            // Hides the spinner at once, so it never waits for the reload the flags request.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    companion object {
        const val TAG = "dashboard_fragment"
    }
}
