/*
 * Shows the cash-in/cash-out pages as tabs in a ViewPager2, taking both the tab titles and the
 * page fragments from the pages list of the activity-scoped CicoViewModel. initializeView fills
 * pagerList, posts a jump to the view model's current tab, and observes the balance. Each balance
 * value is formatted through a string resource and sent back to the same view model as a
 * CicoEvent.Balance. onResume reports one of two screen names, chosen by viewModel.isCashOut.
 */
package module.feature.cico.presentation.fragment

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.basepresentation.BaseCustomerViewPagerFragment
import module.feature.cico.presentation.R
import module.feature.cico.presentation.analytics.CicoAnalytics
import module.feature.cico.presentation.databinding.FragmentCicoContainerBinding
import module.feature.cico.presentation.viewmodel.CicoEvent
import module.feature.cico.presentation.viewmodel.CicoViewModel

@AndroidEntryPoint(BaseCustomerViewPagerFragment::class)
class CicoContainerFragment : Hilt_CicoContainerFragment<FragmentCicoContainerBinding>() {

    @Inject
    lateinit var cicoAnalytics: CicoAnalytics
    /**
     * Scoped to the activity, so this fragment and DashboardCicoFragment share one CicoViewModel
     * instance.
     */
    private val viewModel: CicoViewModel by activityViewModels()

    override fun bindLayout(container: ViewGroup?): FragmentCicoContainerBinding {
        return FragmentCicoContainerBinding.inflate(layoutInflater, container, false)
    }

    override val viewPager: ViewPager2 get() {
        return viewBinding.containerPager
    }

    override val tabLayout: TabLayout get() {
        return viewBinding.widgetTab
    }

    override fun tabConfigurationStrategy(tab: TabLayout.Tab, position: Int) {
        // The first element of each page pair is a string resource id, and position indexes the
        // same pages list that fills pagerList.
        tab.text = getString(viewModel.pages[position].first)
    }

    override fun initializeView(binding: FragmentCicoContainerBinding) {
        super.initializeView(binding)
        initViewPager()

        // Inside the block, this is the emitted balance value, which fills the placeholder in
        // la_cico_appbar_rp_label.
        observe(viewModel.balance) {
            val balance = getString(R.string.la_cico_appbar_rp_label, this)
            viewModel.setBalance(CicoEvent.Balance(balance))
        }
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.isCashOut) {
            cicoAnalytics.setScreenTracker("Homepage/Main_Balance_Cashout",
                CicoContainerFragment::class.java.simpleName)
        } else {
            cicoAnalytics.setScreenTracker("Homepage/Main_Balance_Topup",
                CicoContainerFragment::class.java.simpleName)
        }
    }

    private fun initViewPager() {
        // The cast throws a ClassCastException if a page's second element is not a
        // BaseCustomerNavigationFragment.
        pagerList = viewModel.pages.map { it.second as BaseCustomerNavigationFragment<*, *> }.toMutableList()
        viewBinding.containerPager.apply {
            post {
                // post runs the jump from the view's message queue after initializeView has
                // returned, and the jump is animated.
                setCurrentItem(viewModel.getCurrentTabCico(), true)
            }
        }
    }
}
