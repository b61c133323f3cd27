/*
 * Shows the recurring payments in one RecyclerView that chains a row adapter with a footer status
 * adapter, so loading, empty, offline and idle states appear below the rows or in their place. The
 * activity-scoped view model's path feeds the fragment's list view model, and each
 * ListRecurringState it emits is mapped onto the two adapters and the create button. setUpList
 * attaches the adapters from initializeView(binding), while the no-argument initializeView
 * registers the state observer before it starts the path observation that issues requests. Tapping
 * a row, the create button or the empty-state action navigates through router.
 */
package module.features.recurring.presentation.ui

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.ConnectionState
import module.corecustomer.basepresentation.getOfflineListItem
import module.features.recurring.domain.model.Recurring
import module.features.recurring.presentation.R
import module.features.recurring.presentation.databinding.FragmentListRecurringBinding
import module.features.recurring.presentation.navigation.RecurringNavigation
import module.features.recurring.presentation.state.ListRecurringState
import module.features.recurring.presentation.ui.adapter.ListRecurringAdapter
import module.features.recurring.presentation.viewmodel.ListRecurringViewModel
import module.features.recurring.presentation.viewmodel.RecurringActivityViewModel
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible
import module.template.collection.adapter.FooterStatusAdapter
import module.template.collection.collection.StatusItem
import module.template.collection.collection.loading.LoadingItemListSection

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class RecurringListFragment : Hilt_RecurringListFragment<FragmentListRecurringBinding, RecurringNavigation>() {

    /**
     * Shared with the host activity, so the path comes from whatever the activity or its other
     * screens set; listViewModel lives only as long as this fragment.
     */
    private val activityViewModel by activityViewModels<RecurringActivityViewModel>()
    private val listViewModel by viewModels<ListRecurringViewModel>()

    private val listAdapter by lazy { ListRecurringAdapter(requireContext()) }
    private val statusAdapter by lazy {
        FooterStatusAdapter(
            requireContext(),
            LoadingItemListSection
        )
    }
    /**
     * Row adapter first and status adapter second, so the status item always sits after the rows;
     * all three adapters are lazy because they need requireContext().
     */
    private val concatAdapter by lazy {
        ConcatAdapter(listAdapter, statusAdapter)
    }

    override fun bindLayout(container: ViewGroup?): FragmentListRecurringBinding {
        return FragmentListRecurringBinding.inflate(
            layoutInflater, container, false
        )
    }

    override fun initializeView(binding: FragmentListRecurringBinding) {
        super.initializeView(binding)

        setUpList()
    }

    override fun initializeView() {
        // The state observer is registered before getRecurringData, whose path observation
        // triggers the request.
        observeList()
        getRecurringData()
    }

    override fun onResume() {
        super.onResume()
        (activity as RecurringPaymentActivity).setAppbarTitle(getString(R.string.la_recurring_home_appbar_label))
    }



    /**
     * Only listViewModel is handed to the base class; activityViewModel is not in this list.
     */
    override val viewModels: List<BaseCustomerViewModel> get() {
        return listOf(
            listViewModel
        )
    }

    /**
     * Read once on first access; if the activity has no menuTitle the title stays an empty string.
     */
    override val appBarTitle: String by lazy { (activity as RecurringPaymentActivity).menuTitle ?: "" }

    private fun observeList() {
        observe(listViewModel.listRecurring) { state ->
            when (state) {
                is ListRecurringState.Empty -> displayEmpty()
                is ListRecurringState.Error -> displayError(state.message)
                is ListRecurringState.Success -> displayList(state.data)
                is ListRecurringState.Loading -> displayLoading()
                is ListRecurringState.Offline -> handleOffline()
            }
        }
    }

    private fun displayLoading() {
        statusAdapter.setCollection(StatusItem.InitialLoad())
    }

    private fun setUpList() {
        viewBinding.rvListRecurring.apply {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Each Success replaces the whole row collection and resets the footer to Idle, which clears
     * the loading row. The row listener passes id and customerNumber under the keys id and
     * customerId to the detail screen.
     */
    private fun displayList(data: List<Recurring>) {
        viewBinding.buttonCreate.visible()

        viewBinding.buttonCreate.setOnClickListener {
            router.navigateToCreateAutoDebet()
        }

        statusAdapter.setCollection(StatusItem.Idle)
        listAdapter.setNewCollection(data)
        listAdapter.setOnEventListener{
            val bundle = Bundle()
            bundle.putString("id", it.id)
            bundle.putString("customerId", it.customerNumber)
            router.navigateToDetailRecurring(bundle)
        }
    }

    /**
     * Rows from an earlier Success stay on screen; only the footer is reset before the message is
     * shown.
     */
    private fun displayError(message: String) {
        statusAdapter.setCollection(StatusItem.Idle)
        showErrorMessage(message)
    }

    /**
     * The create button is hidden and the rows cleared because the empty-state footer offers the
     * same create navigation as its action.
     */
    private fun displayEmpty() {
        viewBinding.buttonCreate.gone()
        listAdapter.setNewCollection(emptyList())
        statusAdapter.setCollection(
            StatusItem.Default(
                title = getString(R.string.la_recurring_home_emptystate_schedule_label),
                description = getString(R.string.la_recurring_home_emptystate_schedule_desc),
                image = R.drawable.la_recurring_home_emptystate_schedule_il_medium_inline,
                action = getString(R.string.la_recurring_home_emptystate_schedule_action),
                actionListener = {
                    router.navigateToCreateAutoDebet()
                }
            )
        )
    }

    /**
     * Every emission of path issues a fresh list request for that path.
     */
    private fun getRecurringData() {
        observe(activityViewModel.path) { path ->
            listViewModel.requestListRecurring(path)
        }
    }

    override fun handleConnectionState(connectionState: ConnectionState) {
        super.handleConnectionState(connectionState)
        // Offline is shown both from connectivity changes and from an Offline state emitted by the
        // list view model.
        if (connectionState == ConnectionState.OFFLINE) {
            handleOffline()
        }
    }

    private fun handleOffline() {
        // The retry action runs getRecurringData again, so the list is requested again through the
        // path observation.
        statusAdapter.setCollection(getOfflineListItem { getRecurringData() })
    }

}
