/*
 * Shows the pulsa and data denomination pages in a ViewPager2 whose tabs live in the host
 * PulsaDataPaymentActivity. Both pages are built lazily from the activity-scoped view model's
 * denomIdentifier and moved into pagerList during initializeView. The toolbar title and tab layout
 * are set on view init and again on each resume, and a back press turns the tab layout off.
 */
package module.features.pulsa.presentation.ui.fragment

import module.corecustomer.basepresentation.BaseCustomerViewPagerFragment
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import module.features.pulsa.presentation.R
import module.features.pulsa.presentation.databinding.FragmentBasePulsaDataDenomBinding
import module.features.pulsa.presentation.ui.PulsaDataPaymentActivity
import module.features.pulsa.presentation.ui.viewmodel.PulsaDataPaymentActivityViewModel

@AndroidEntryPoint(BaseCustomerViewPagerFragment::class)
class BasePulsaDataDenomFragment : Hilt_BasePulsaDataDenomFragment<FragmentBasePulsaDataDenomBinding>() {

    /**
     * Activity-scoped, so it is shared with the host activity and its other fragments rather than
     * owned by this fragment.
     */
    private val pulsaDataViewModel: PulsaDataPaymentActivityViewModel by activityViewModels()

    /**
     * Index 0 is the pulsa page and index 1 the data page, so denomIdentifier must hold at least
     * two entries. The order here also sets the tab order.
     */
    private val tabs by lazy {
        listOf(
            Pair(
                getString(R.string.la_airtime_denom_pulsa_label),
                PulsaDataDenomFragment.build(pulsaDataViewModel.denomIdentifier[0])
            ),
            Pair(
                getString(R.string.la_airtime_denom_data_label),
                PulsaDataDenomFragment.build(pulsaDataViewModel.denomIdentifier[1])
            ),
        )
    }
    override fun bindLayout(container: ViewGroup?): FragmentBasePulsaDataDenomBinding =
        FragmentBasePulsaDataDenomBinding.inflate(layoutInflater, container, false)

    override val viewPager: ViewPager2 get() = viewBinding.pager

    override fun initializeView(binding: FragmentBasePulsaDataDenomBinding) {
        super.initializeView(binding)
        // Filled only when empty, so a view recreated while pagerList is kept reuses the existing
        // page fragments instead of building new ones.
        if (pagerList.isEmpty()) pagerList = tabs.map { it.second }.toMutableList()
        initialToolbar()
    }

    /**
     * Casts the activity directly, so this fragment can only run inside PulsaDataPaymentActivity;
     * any other host throws ClassCastException.
     */
    private fun initialToolbar(){
        (activity as PulsaDataPaymentActivity).setUpToolbarTitle(getString(R.string.la_airtime_form_appbar_label))
        (activity as PulsaDataPaymentActivity).enableTabLayout(true, pulsaDataViewModel.selectedNumber)
    }

    override val tabLayout: TabLayout get() = (activity as PulsaDataPaymentActivity).tabLayout

    override fun tabConfigurationStrategy(tab: TabLayout.Tab, position: Int) {
        // Looks up the title by the same position as the page in pagerList, which holds because
        // both come from tabs in the same order.
        tab.text = tabs[position].first
    }

    override fun onBackPressed() {
        super.onBackPressed()
        (activity as PulsaDataPaymentActivity).enableTabLayout(false)
    }

    override fun onResume() {
        super.onResume()
        // Repeats the toolbar setup so the title and tabs come back after another screen in the
        // same activity has changed them.
        initialToolbar()
    }
}
