/*
 * Shows the payment submenu as a pull-to-refresh list with a search field and a single status
 * footer below the rows. The fragment asks the activity-shared view model to load the menus at
 * start, on refresh and from retry actions, then renders each state it emits. Every state handler
 * sets the footer, and all but loading also replace the rows, so stale menus never sit above an
 * error, empty or offline message. Tapping a row hands the matching menu object back to the view
 * model.
 */
package module.features.menu.presentation.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.getOfflineListItem
import module.features.menu.presentation.R
import module.features.menu.presentation.databinding.FragmentSubMenuBinding
import module.features.menu.presentation.ui.contract.SubMenuPaymentState
import module.features.menu.presentation.ui.navigation.SubMenuPaymentNavigation
import module.features.menu.presentation.ui.viewmodel.SubMenuPaymentViewModel
import module.libraries.utilities.extension.transform
import module.libraries.widget.utilities.gone
import module.template.collection.adapter.FooterStatusAdapter
import module.template.collection.adapter.MenuSelectionAdapter
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem
import module.template.collection.collection.StatusItem
import module.template.collection.collection.loading.LoadingItemListSection

class SubMenuPaymentFragment : BaseCustomerNavigationFragment<FragmentSubMenuBinding, SubMenuPaymentNavigation>() {
    /**
     * Lazy because requireContext() throws until the fragment is attached, so these adapters are
     * built on first use inside initializeView.
     */
    private val menuListAdapter by lazy { MenuSelectionAdapter(requireContext()) }
    private val statusAdapter by lazy { FooterStatusAdapter(requireContext(), LoadingItemListSection) }
    /**
     * The status adapter comes second, so its footer always renders after the menu rows in the
     * same RecyclerView.
     */
    private val combinedAdapter by lazy { ConcatAdapter(menuListAdapter, statusAdapter) }

    /**
     * Scoped to the activity, so the menu state is shared with other fragments of that activity
     * and survives this fragment's view being recreated.
     */
    internal val subMenuPaymentViewModel: SubMenuPaymentViewModel by activityViewModels()
    override fun bindLayout(container: ViewGroup?): FragmentSubMenuBinding {
        return FragmentSubMenuBinding.inflate(layoutInflater, container, false)
    }

    override val viewModels: List<BaseCustomerViewModel> get() = listOf(subMenuPaymentViewModel)

    override fun initializeView(binding: FragmentSubMenuBinding) = binding.run {
        super.initializeView(binding)
        recyclerView.adapter = combinedAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        refresh.setOnRefreshListener {
            // The swipe spinner is dropped at once; progress is shown instead by the footer when
            // the view model emits Loading.
            refresh.isRefreshing = false
            subMenuPaymentViewModel.initializeMenuList()
        }

        // Every text change is passed to the view model, which answers through the state stream,
        // for example with SearchNotFound.
        searchEditText.onChangedListener(subMenuPaymentViewModel::filteringMenuList)

        subMenuPaymentViewModel.initializeMenuList()
        // isSearchable alone decides the search field's visibility here, except that handleOffline
        // also hides it directly.
        observe(subMenuPaymentViewModel.isSearchable) { visibility ->
            viewBinding.searchEditText.visibility = if (visibility) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        observe(subMenuPaymentViewModel.state) { state ->
            when (state) {
                is SubMenuPaymentState.Success -> handleSuccess(state)
                is SubMenuPaymentState.Empty -> handleEmpty()
                is SubMenuPaymentState.Loading -> handleLoading()
                is SubMenuPaymentState.SearchNotFound -> handleSearchNotFound()
                is SubMenuPaymentState.Error -> handleError()
                is SubMenuPaymentState.Offline -> handleOffline()
            }
        }
    }

    private fun handleOffline() {
        menuListAdapter.setCollection(listOf())
        // Hidden even when isSearchable is true, until isSearchable emits again.
        viewBinding.searchEditText.gone()
        statusAdapter.setCollection(
                getOfflineListItem {
                    // The offline item's retry reruns the same full load as pull-to-refresh.
                    subMenuPaymentViewModel.initializeMenuList()
                }
        )
    }

    private fun handleError() {
        menuListAdapter.setCollection(emptyList())
        val title = getString(R.string.la_general_emptystate_errorloading_label)
        val description = getString(R.string.la_general_emptystate_errorloading_desc)
        val icon = R.drawable.la_general_emptystate_nodata_il_medium_inline
        val action = getString(R.string.la_general_emptystate_errorloading_action)
        statusAdapter.setCollection(
            StatusItem.Default(
                title,
                description,
                icon,
                action
            ) {
                subMenuPaymentViewModel.initializeMenuList()
            }
        )
    }

    private fun handleSearchNotFound() {
        val title = getString(R.string.cu_emptystate_mini_title)
        val description = getString(R.string.cu_emptystate_mini_body)
        // Unlike the other empty cases, the search field is left as it is so the user can change
        // the query.
        statusAdapter.setCollection(StatusItem.Failed(title, description))
        menuListAdapter.setCollection(emptyList())
    }

    private fun handleLoading() {
        // Existing rows are kept, so a reload shows the indicator beneath the current list.
        statusAdapter.setCollection(StatusItem.InitialLoad())
    }

    private fun handleEmpty() {
        val title = getString(R.string.la_general_emptystate_nodata_label)
        val description = getString(R.string.la_general_emptystate_nodata_desc)
        val icon = R.drawable.la_general_emptystate_nodata_il_medium_inline

        statusAdapter.setCollection(
            StatusItem.Default(
                title,
                description,
                icon
            )
        )
        menuListAdapter.setCollection(listOf())
    }

    private fun handleSuccess(state: SubMenuPaymentState.Success) {
        menuListAdapter.setCollection(
            state.data.transform { menu ->
                SelectionItem(CellItem.Default(title = menu.name))
            }
        )

        // Scrolls to the top so a new or filtered list starts at its first entry. The tap listener
        // is set again on every success, so it matches against the latest state.data; if two menus
        // share a name the first match wins, and a tap with no match does nothing.
        viewBinding.recyclerView.scrollToPosition(0)
        // Map the tapped cell back to its menu by matching the displayed title
        menuListAdapter.setCollectionListener { menuCell ->
            state.data.find { it.name == menuCell.cell.title }?.let { menu ->
                subMenuPaymentViewModel.checkActionMenu(menu)
            }
        }

        // Replaces any earlier loading, error or no-match footer once rows are shown.
        statusAdapter.setCollection(StatusItem.Idle)
    }
}
