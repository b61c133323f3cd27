/*
 * Shows the user's vouchers in a RecyclerView, driven by an activity-scoped
 * VoucherActivityViewModel. initializeView() asks the view model for the list, then builds a
 * ConcatAdapter that puts voucher rows first and one status footer after them. The listVouchers
 * states update both adapters. Success flags the selected voucher and the deeplink origin on each
 * item. Loading, Empty and Error change the footer. Category chips call filterListVoucher, and
 * tapping an item either hands the voucher to the host activity or stores its id in the view model
 * and opens the detail screen.
 */
package module.features.voucher.presentation.ui

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.customerhelper.dpToPx
import module.features.voucher.domain.model.Voucher
import module.features.voucher.presentation.R
import module.features.voucher.presentation.databinding.FragmentListVoucherBinding
import module.features.voucher.presentation.router.VoucherRouter
import module.features.voucher.presentation.state.ListVoucherState
import module.features.voucher.presentation.ui.adapter.VoucherAdapter
import module.features.voucher.presentation.viewmodel.VoucherActivityViewModel
import module.libraries.widget.chip.WidgetChipSecondary
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible
import module.template.collection.adapter.FooterStatusAdapter
import module.template.collection.collection.StatusItem
import module.template.collection.collection.loading.LoadingItemListCard

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class FragmentListVoucher : Hilt_FragmentListVoucher<FragmentListVoucherBinding, VoucherRouter>() {

    override val showElevationAppBarLayout = false

    /**
     * Scoped to the activity, so selectedVoucherCode, selectedVoucherId and the deeplink flags are
     * shared with other fragments of that activity.
     */
    private val viewModel: VoucherActivityViewModel by activityViewModels()

    private val listAdapter: VoucherAdapter by lazy { VoucherAdapter(requireContext()) }

    private val statusAdapter: FooterStatusAdapter by lazy { FooterStatusAdapter(requireContext(), LoadingItemListCard) }

    /**
     * Order matters: voucher rows come first and the status footer is always drawn below them.
     */
    private val concatAdapter: ConcatAdapter by lazy { ConcatAdapter(listAdapter, statusAdapter) }

    override fun bindLayout(container: ViewGroup?): FragmentListVoucherBinding = FragmentListVoucherBinding.inflate(layoutInflater, container, false)

    override fun initializeView(binding: FragmentListVoucherBinding) {
        super.initializeView(binding)
        (activity as VoucherListActivity).title = getString(R.string.la_voucher_dashboard_appbar_label)

        if (viewModel.isRedirectToDetail) router.navigateToDetail()
    }

    override fun initializeView() {
        viewModel.requestListVoucher()
        setUpListVoucher()
    }

    private fun setUpListVoucher() {
        viewBinding.rvListVoucher.apply {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        observe(viewModel.listVouchers) {
            // Error is handled exactly like Empty, so a failed request shows the "no voucher"
            // message.
            when (this) {
                is ListVoucherState.Success -> data
                    .onEach { voucher ->
                        if (viewModel.selectedVoucherCode == voucher.code) voucher.selected = true
                        // Items are changed in place before they reach the adapter, so every
                        // voucher carries the view model's current deeplink flag.
                        voucher.isFromDeeplink = viewModel.isFromDeeplink
                    }
                    .run { handleSuccessVoucher(this) }
                is ListVoucherState.Loading -> handleLoadingVoucher()
                is ListVoucherState.Empty -> handleEmptyVoucher()
                is ListVoucherState.Error -> handleEmptyVoucher()
            }
        }
        // The second argument tells whether the voucher should be used directly or opened in detail
        listAdapter.setOnEventListener { voucher, isUseButton ->
            if (isUseButton as Boolean) (activity as VoucherListActivity).useVoucher(
                voucherCode = voucher.code,
                voucherId = voucher.id
            ) else {
                // navigateToDetail takes no argument, so the chosen id is handed over only through
                // the shared view model.
                viewModel.selectedVoucherId = voucher.id
                router.navigateToDetail()
            }
        }
        observe(viewModel.categories) {
            enableChips(this)
        }
    }

    private fun enableChips(categoryList: List<String>) {
        viewBinding.scrollChip.visible()
        // Categories can be emitted more than once, and clearing first keeps chips from being
        // added twice.
        viewBinding.chipGroup.removeAllViews()
        categoryList
            .mapIndexed { index: Int, name: String -> viewBinding.chipGroup.addView(addChipItem(name, index)) }
    }

    private fun addChipItem(
        data: String,
        index: Int
    ) = WidgetChipSecondary(requireContext()).apply {
        text = data
        setPadding(0, 0, 8.dpToPx(), 0)
        // Only the first chip starts checked; with ["All", "Food"], "All" is checked.
        isChecked = index == 0
        // The chip's own label is the filter value sent to the view model.
        setOnClickListener { viewModel.filterListVoucher(data) }
    }

    private fun handleEmptyVoucher() {
        // Hiding the chips and clearing the rows leaves only the empty-state footer visible.
        viewBinding.scrollChip.gone()
        listAdapter.clearCollection()
        statusAdapter.setCollection(
            StatusItem.Default(
                title = getString(R.string.la_voucher_dashboard_novoucher_label),
                description = getString(R.string.la_voucher_dashboard_novoucher_desc),
                image = R.drawable.la_voucher_dashboard_novoucher_il_medium_inline
            )
        )
    }

    private fun handleLoadingVoucher() {
        // Only the footer changes here, so any rows already shown stay in place while loading.
        statusAdapter.setCollection(StatusItem.InitialLoad())
    }

    private fun handleSuccessVoucher(data: List<Voucher>) {
        // Idle replaces any loading or empty footer before the new list is shown.
        statusAdapter.setCollection(StatusItem.Idle)
        listAdapter.setNewCollection(data)
    }
}
