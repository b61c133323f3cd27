/*
 * Base for payment screens that list recent transactions with a status footer below them, loaded
 * through RecentTransactionIdViewModel. initializeView attaches a ConcatAdapter of the transaction
 * rows and the footer, hooks swipe-to-refresh, then starts the load. Every load observes the
 * subclass's menu LiveData, maps the menu to a RecentTransactionType and asks the view model to
 * fetch. Results move the footer between loading, idle, no-history and offline-with-retry states.
 * A tapped row is resolved by the view model into a RecentTransaction and handed to the subclass's
 * RecentListener.
 */
package module.features.payment.presentation.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import module.corecustomer.basedata.ApplicationId
import module.corecustomer.basepresentation.ConnectionState
import module.corecustomer.basepresentation.dialog.ErrorPermissionDialog
import module.features.menu.domain.model.Menu
import module.features.payment.domain.model.RecentTransaction
import module.features.payment.domain.model.RecentTransactionType
import module.features.payment.presentation.R
import module.features.payment.presentation.router.PaymentNavigation
import module.features.payment.presentation.ui.adapter.transaction.TransactionRecentAdapter
import module.features.payment.presentation.viewmodel.RecentTransactionIdViewModel
import module.libraries.datacore.usecase.DataResult
import module.libraries.utilities.extension.transform
import module.template.collection.adapter.FooterStatusAdapter
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem
import module.template.collection.collection.StatusItem
import module.template.collection.collection.loading.LoadingItemListSection

abstract class BasePaymentIDFragment<Binding : ViewBinding, Action : PaymentNavigation> :
    BasePaymentFragment<Binding, Action>() {

    @Inject @ApplicationId lateinit var appId: String

    /**
     * When a subclass overrides this to true, every load uses the Bank type, whatever the menu is.
     */
    protected open val isP2PBank = false

    private val viewModelRecent: RecentTransactionIdViewModel by viewModels()

    /**
     * The transaction rows come first, so the status footer always renders after them.
     */
    private val combinedAdapter by lazy {
        ConcatAdapter(recentTransactionAdapter, statusAdapter)
    }

    /**
     * Lazy because requireContext only works once the fragment is attached. First use comes from
     * initializeView.
     */
    protected val recentTransactionAdapter by lazy {
        TransactionRecentAdapter(requireContext())
    }

    private val statusAdapter: FooterStatusAdapter by lazy {
        FooterStatusAdapter(requireContext(), LoadingItemListSection)
    }

    protected val errorPermissionDialog by lazy {
        ErrorPermissionDialog.build(requireContext(), appId)
    }

    abstract fun recentListener(): RecentListener

    abstract fun recyclerView(): RecyclerView

    abstract fun refreshLayout(): SwipeRefreshLayout

    abstract fun getMenu(): LiveData<Menu>

    override fun initializeView(binding: Binding) {
        super.initializeView(binding)
        initializeRecyclerView()
        initializeRefreshLayout()
        observeRecentTransaction()
    }

    private fun observeRecentTransaction() {
        // Starts the fetch before the result observer is attached. The view model's LiveData still
        // delivers the latest value to the new observer.
        getRecentTransactionList()
        observe(viewModelRecent.recentTransactionList) {
            when (this) {
                is DataResult.Loading -> handleLoading()
                is DataResult.Failure -> {
                    // Clears the rows left over from an earlier success so they are not shown next
                    // to the error footer.
                    recentTransactionAdapter.setCollection(listOf())
                    // Reads the connection state's current value at the moment of failure. Offline
                    // gets a retry footer, and any other failure falls back to the no-history
                    // state.
                    if (viewModelRecent.connectionState.value == ConnectionState.OFFLINE) {
                        handleOffline()
                    } else {
                        handleFailure()
                    }
                }
                is DataResult.Success -> handleSuccess(this)
            }
        }
        // The view model maps the clicked item back to a RecentTransaction. A null result is
        // ignored, so the listener never sees null.
        recentTransactionAdapter.setCollectionListener { data ->
            viewModelRecent.getSelectionItem(data)?.let {
                recentListener().onSelectedRecent(it)
            }
        }
    }

    private fun handleOffline() {
        statusAdapter.setCollection(
            StatusItem.Failed(
                getString(R.string.la_general_emptystate_offline_label),
                getString(R.string.la_general_emptystate_offline_desc),
                R.drawable.ic_no_internet,
                R.drawable.ic_retry,
                {
                    // Retry runs the same menu-driven load that refresh uses.
                    getRecentTransactionList()
                },
            ),
        )
    }

    private fun getRecentTransactionList() {
        observe(getMenu()) {
            viewModelRecent.getRecentTransactionList(getTransactionTypeByMenu(this))
        }
    }

    private fun handleLoading() {
        statusAdapter.setCollection(StatusItem.InitialLoad())
    }

    private fun handleSuccess(it: DataResult.Success<List<RecentTransaction>>) {
        // Resets the loading footer. For an empty result, showEmpty then replaces Idle with the
        // no-history footer.
        statusAdapter.setCollection(StatusItem.Idle)
        if (it.result.isEmpty()) {
            showEmpty()
        } else {
            showRecentTransaction(it.result)
        }
    }

    private fun showRecentTransaction(result: List<RecentTransaction>) {
        recentTransactionAdapter.setCollection(
            result.transform {
                SelectionItem(CellItem.Default(it.title).apply {
                    // Without a description the cell keeps the CellItem.Default description.
                    if (it.description.isNotEmpty()) description = it.description
                })
            },
        )
    }

    private fun handleFailure() {
        // Ends in the same no-history footer as an empty success, and offers no retry.
        statusAdapter.setCollection(StatusItem.Idle)
        showEmpty()
    }

    private fun showEmpty() {
        statusAdapter.setCollection(
            StatusItem.Failed(
                getString(R.string.la_payment_notrx_label),
                getString(R.string.la_payment_notrx_desc),
                R.drawable.ic_no_history_transaction,
            ),
        )
    }

    private fun initializeRecyclerView() {
        recyclerView().apply {
            adapter = combinedAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun initializeRefreshLayout() {
        refreshLayout().apply {
            setOnRefreshListener {
                // Hides the swipe spinner at once. Progress is shown by the loading footer
                // instead.
                isRefreshing = false
                getRecentTransactionList()
            }
        }
    }

    /**
     * Checks run in order: isP2PBank true gives Bank even for a P2P menu, Menu.P2P gives P2P, any
     * other menu with id 5 gives CommonMenu("5"), and a null menu gives Bank.
     */
    private fun getTransactionTypeByMenu(menu: Menu?): RecentTransactionType {
        return when {
            isP2PBank -> RecentTransactionType.Bank
            menu is Menu.P2P -> RecentTransactionType.P2P
            menu != null -> RecentTransactionType.CommonMenu(menu.id.toString())
            else -> RecentTransactionType.Bank
        }
    }

    protected fun checkEmptyNumber(phone: String): Boolean {
        return phone.isEmpty()
    }

    // Length check includes the "62" country code prefix
    protected fun isValidPhoneNumber(phone: String): Boolean {
        // For example, "1234567" becomes "621234567", length 9, which is valid. In effect the
        // input needs at least 7 characters.
        return ("62" + phone).length >= 9
    }

    /**
     * Subclasses supply an implementation through recentListener(), which is called on each
     * resolved tap.
     */
    interface RecentListener {
        fun onSelectedRecent(recent: RecentTransaction)
    }
}
