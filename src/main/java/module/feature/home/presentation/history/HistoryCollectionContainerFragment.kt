/*
 * Shows the history screen as a two-tab pager, with pending items first and completed items
 * second, under a titled toolbar. The pages list pairs each tab title with a
 * HistoryCollectionFragment built for one status. initializeView hands only the fragments to the
 * base pager as pagerList, while tabConfigurationStrategy reads the titles by position. The
 * activity-scoped HomeViewModel is shared with other screens, and its flgPendingInbox value picks
 * the tab that is selected.
 */
package module.feature.home.presentation.history

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerViewPagerFragment
import module.feature.home.presentation.R
import module.feature.home.presentation.databinding.FragmentHistoryCollectionContainerBinding
import module.feature.home.presentation.home.HomeViewModel

@AndroidEntryPoint(BaseCustomerViewPagerFragment::class)
class HistoryCollectionContainerFragment :
        Hilt_HistoryCollectionContainerFragment<FragmentHistoryCollectionContainerBinding>() {

    private val viewModel by activityViewModels<HomeViewModel>()

    /**
     * lazy delays getString until first use, when the fragment has a context; list order fixes the
     * tab indexes as pending 0 and completed 1.
     */
    private val pages by lazy {
        mutableListOf(
                Pair(
                        getString(R.string.la_dashboard_history_tab_item_pending),
                        HistoryCollectionFragment.build("PENDING")
                ),
                Pair(
                        getString(R.string.la_dashboard_history_tab_item_done),
                        HistoryCollectionFragment.build("COMPLETED")
                )
        )
    }

    override fun bindLayout(container: ViewGroup?) =
        FragmentHistoryCollectionContainerBinding.inflate(layoutInflater, container, false)

    override val viewPager: ViewPager2 get() = viewBinding.containerPager
    override val tabLayout: TabLayout get() = viewBinding.widgetTab

    override fun tabConfigurationStrategy(tab: TabLayout.Tab, position: Int) {
        tab.text = pages[position].first
        // This runs for every tab as it is configured, so the selection is applied more than once.
        // Only a value of exactly true selects index 0; false or null selects index 1, the
        // completed tab.
        viewBinding.containerPager.setCurrentItem(if (viewModel.flgPendingInbox.value != true) 1 else 0 , true)
    }

    override fun initializeView(binding: FragmentHistoryCollectionContainerBinding) {
        super.initializeView(binding)
        viewBinding.widgetToolbar.title = getString(R.string.la_dashboard_history_label)
        pagerList = pages.map { it.second }.toMutableList()
    }

    override fun onPause() {
        super.onPause()
        // The shared HomeViewModel is reset on every pause, not only when the screen is left for
        // good.
        viewModel.resetFlag()
    }

}
