/*
 * Shows the user's payment methods in a RecyclerView that chains the method rows with a single
 * footer status row. When the view is set up, it subscribes to the shared origin page and to the
 * collection view model's list state, requests the list, and then attaches the adapters. Each
 * state it receives swaps the rows, the footer item and the add button's visibility. Row taps and
 * the add button write into the activity-scoped view model before navigating through the router,
 * and back press also finishes the host activity.
 */
package module.features.paymentmethod.presentation.ui.fragment

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.getOfflineListItem
import module.feature.snackbar.SnackBarError
import module.features.paymentmethod.domain.model.PaymentMethod
import module.features.paymentmethod.domain.model.PaymentMethodState
import module.features.paymentmethod.presentation.R
import module.features.paymentmethod.presentation.adapter.PaymentMethodCollectionAdapter
import module.features.paymentmethod.presentation.databinding.PaymentMethodCollectionFragmentBinding
import module.features.paymentmethod.presentation.router.PaymentMethodNavigation
import module.features.paymentmethod.presentation.util.PaymentMethodAnalytics
import module.features.paymentmethod.presentation.viewmodel.PaymentMethodActivityViewModel
import module.features.paymentmethod.presentation.viewmodel.PaymentMethodCollectionViewModel
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible
import module.template.collection.adapter.FooterStatusAdapter
import module.template.collection.collection.StatusItem
import module.template.collection.collection.loading.LoadingItemListSection

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class PaymentMethodCollectionFragment :
    Hilt_PaymentMethodCollectionFragment<PaymentMethodCollectionFragmentBinding, PaymentMethodNavigation>() {

    @Inject
    lateinit var paymentMethodAnalytics: PaymentMethodAnalytics

    /**
     * Only the collection view model is listed here; the activity-scoped shared view model is not
     * handed to the base class.
     */
    override val viewModels: List<BaseCustomerViewModel>
        get() = listOf(paymentCollectionViewModel)

    private val paymentCollectionViewModel by viewModels<PaymentMethodCollectionViewModel>()
    /**
     * Activity-scoped, so the selected method, origin page and collected bank names belong to the
     * host activity's view model store rather than to this fragment.
     */
    internal val shareViewModel by activityViewModels<PaymentMethodActivityViewModel>()
    /**
     * Lazy because requireContext throws until the fragment is attached, so these adapters must
     * not be built before the view is set up.
     */
    private val paymentMethodAdapter by lazy { PaymentMethodCollectionAdapter(requireContext()) }
    private val statusAdapter by lazy { FooterStatusAdapter(requireContext(), LoadingItemListSection) }
    /**
     * Method rows come first and the status footer follows them, so empty, error, loading and
     * offline states show below an emptied list.
     */
    private val combinedAdapter by lazy { ConcatAdapter(paymentMethodAdapter, statusAdapter) }
    override val listenBackPressed: Boolean = true

    override fun bindLayout(container: ViewGroup?): PaymentMethodCollectionFragmentBinding {
        return PaymentMethodCollectionFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView() {
        observeListPaymentMethod()
        getPaymentMethodData()
        setUpView()
    }

    private fun setUpView() {
        initializeRecyclerView()
        with(viewBinding.viewCollectionSwipeRefreshLayout) {
            // Pull-to-refresh only resets the indicator; data is not reloaded here
            setOnRefreshListener { isRefreshing = false }
        }
    }

    private fun getPaymentMethodData() {
        paymentCollectionViewModel.getPaymentMethodList()
    }

    private fun observeListPaymentMethod() {
        // Reports the page-loaded event each time the origin page emits, with the emitted value as
        // the receiver.
        observe(shareViewModel.originPage) {
            paymentMethodAnalytics.onSofPageLoaded(this)
        }
        // The emitted state is the receiver, so message and data are read from the matching
        // subtype.
        observe(paymentCollectionViewModel.paymentMethodListStatus) {
            when (this) {
                is PaymentMethodState.Empty -> displayEmpty()
                is PaymentMethodState.Error -> displayError(message)
                is PaymentMethodState.Success -> displayList(data)
                is PaymentMethodState.Loading -> displayLoading()
                is PaymentMethodState.NoInternet -> handleOffline()
            }
        }
    }

    private fun displayLoading() {
        // The initial-load footer appears only while the swipe indicator is not showing; otherwise the
        // footer is left as it is.
        if (!viewBinding.viewCollectionSwipeRefreshLayout.isRefreshing) {
            statusAdapter.setCollection(StatusItem.InitialLoad())
        }
    }

    private fun displayList(data: List<PaymentMethod>) {
        with(viewBinding.viewAddPaymentMethodButton) {
            visible()
        }

        // Success resets the footer to idle, which removes any loading, error or offline item left
        // by an earlier state.
        statusAdapter.setCollection(StatusItem.Idle)
        paymentMethodAdapter.apply {
            // The rows are cleared before the new data is set, so a reload replaces the list
            // instead of appending to it.
            clearCollection()
            setNewCollection(data)
            // The tap listener is set again on every Success; a tap stores the chosen method in
            // the shared view model before the detail screen opens.
            setOnEventListener {
                shareViewModel.setPaymentMethodValue(it)
                router.navigateToPaymentMethodDetail()
            }
        }
        // Names are appended on every Success and never cleared, so duplicates build up across
        // reloads. For example, two loads of [A, B] leave A, B, A, B, which distinct() reduces to
        // "[A, B]" for analytics.
        data.forEach {
            shareViewModel.listPaymentMethod.add(it.bankName)
        }
        viewBinding.viewAddPaymentMethodButton.setOnClickListener {
            // The click event is sent only when an origin page has been emitted; navigation to the
            // add flow happens either way.
            shareViewModel.originPage.value?.let {
                paymentMethodAnalytics.onSofAddPaymethodClicked(it, shareViewModel.listPaymentMethod.toList().distinct().toString())
            }
            router.navigateToDynamicContentPaymentMethod()
        }
    }

    /**
     * Hides the add button, shows the message in a snackbar, empties the rows and puts a retry
     * footer below them.
     */
    private fun displayError(message: String) {
        with(viewBinding.viewAddPaymentMethodButton) {
            gone()
        }

        paymentMethodAdapter.apply {
            SnackBarError(context = requireContext(), message = message).showSnackbar()
            setNewCollection(emptyList())
            notifyDataSetChanged()
        }
        statusAdapter.setCollection(
            StatusItem.Default(
                title = getString(R.string.la_general_emptystate_errorloading_label),
                description = getString(R.string.la_general_emptystate_errorloading_desc),
                image = R.drawable.la_general_emptystate_il_medium_inline,
                action = getString(R.string.la_offline_bottomsheet_action),
                actionListener = { getPaymentMethodData() }
            )
        )
    }

    /**
     * Unlike the error and offline paths, this leaves the add button's visibility unchanged, and
     * the footer action opens the add flow instead of retrying.
     */
    private fun displayEmpty() {
        paymentMethodAdapter.apply {
            setNewCollection(emptyList())
            notifyDataSetChanged()
        }
        statusAdapter.setCollection(
            StatusItem.Default(
                title = getString(R.string.la_sof_dashboard_nosof_label),
                description = getString(R.string.la_sof_dashboard_nosof_desc),
                image = R.drawable.la_sof_dashboard_il_medium_inline_debit_card,
                action = getString(R.string.la_sof_dashboard_addsof_action),
                actionListener = { router.navigateToDynamicContentPaymentMethod() }
            )
        )
    }

    private fun initializeRecyclerView() {
        with(viewBinding.viewCollectionRecyclerview) {
            adapter = combinedAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun handleOffline() {
        with(viewBinding.viewAddPaymentMethodButton) {
            gone()
        }

        paymentMethodAdapter.apply {
            setNewCollection(emptyList())
            notifyDataSetChanged()
        }
        // The offline footer comes from a shared helper, and its action requests the list again.
        statusAdapter.setCollection(getOfflineListItem { getPaymentMethodData() })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Finishing the activity after the base handling means back from this screen closes the
        // whole payment-method flow.
        requireActivity().finish()
    }
}
