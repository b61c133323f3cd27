/*
 * Shows a list of payment denominations followed by a status footer in a single RecyclerView, and
 * handles loading, error and offline states for that list. Subclasses supply the RecyclerView, its
 * layout manager and the menu LiveData. initializeView attaches the combined adapter. Unless
 * isPulsaData is set, it also subscribes to the view model's list and status and then requests
 * denominations for the menu. Connection changes clear the list when offline and reload it on
 * reconnect if it is still empty.
 */
package module.features.payment.presentation.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.ConnectionState
import module.corecustomer.basepresentation.getOfflineListItem
import module.features.menu.domain.model.Menu
import module.features.payment.presentation.R
import module.features.payment.presentation.router.PaymentNavigation
import module.features.payment.presentation.ui.adapter.transaction.TransactionDenomAdapter
import module.features.payment.presentation.viewholder.DenomPaymentState
import module.features.payment.presentation.viewmodel.PaymentDenomViewModel
import module.template.collection.adapter.FooterStatusAdapter
import module.template.collection.collection.StatusItem
import module.template.collection.collection.loading.LoadingItem
import module.template.collection.collection.loading.LoadingItemListCard

abstract class BasePaymentDenomFragment<Binding : ViewBinding, Action: PaymentNavigation> : BasePaymentFragment<Binding, Action>() {
    /**
     * Read in initializeView and handleConnectionState, so subclasses must set it before
     * initializeView runs; when true, this class neither loads denominations nor shows offline or
     * reload handling, though going offline still clears the list.
     */
    protected var isPulsaData = false

    /**
     * Set on OFFLINE and reset once a reload is issued, so only a return from offline triggers a
     * reload.
     */
    private var wasOffline = false

    protected val viewModelPaymentDenom: PaymentDenomViewModel by viewModels()

    protected val transactionDenomAdapter: TransactionDenomAdapter by lazy {
        TransactionDenomAdapter(requireActivity())
    }

    protected val statusAdapter by lazy {
        // Built lazily from loading, so an overriding loading must be usable by the time
        // statusAdapter is first touched.
        FooterStatusAdapter(requireContext(), loading)
    }

    protected val combinedAdapter by lazy {
        // Denominations come first, so the status footer always renders below the last
        // denomination.
        ConcatAdapter(transactionDenomAdapter, statusAdapter)
    }

    open val loading: LoadingItem by lazy { LoadingItemListCard }

    override val viewModels: List<BaseCustomerViewModel> get() = listOf(viewModelPaymentDenom)
    override fun initializeView() {
        super.initializeView(viewBinding)
        initializeRecyclerView()
        if (!isPulsaData) {
            listenTransactionDenomination()
        }
    }

    private fun listenTransactionDenomination() {
        with (viewModelPaymentDenom) {
            observe(transactionListDenomination) {
                transactionDenomAdapter.setNewCollection(it)
                // Each new collection scrolls back to the top, so a replaced list starts at its
                // first item.
                getRecyclerView().scrollToPosition(0)
            }
            observe(transactionDenomListStatus) {
                when (it) {
                    is DenomPaymentState.Loading -> {
                        statusAdapter.setCollection(StatusItem.InitialLoad())
                    }
                    is DenomPaymentState.Success -> {
                        // Success and Empty both hide the footer; an empty result just leaves no
                        // rows.
                        statusAdapter.setCollection(StatusItem.Idle)
                    }
                    DenomPaymentState.Empty -> {
                        statusAdapter.setCollection(StatusItem.Idle)
                    }
                    is DenomPaymentState.Error -> {
                        // The retry action in the error footer repeats the whole request,
                        // re-reading the menu first.
                        handleErrorState {
                            getDenominationList()
                        }
                    }
                    is DenomPaymentState.Offline -> {
                        handleOffline {
                            getDenominationList()
                        }
                    }
                }
            }

            getDenominationList()
        }
    }

    // The error footer is only shown while no denominations are listed
    protected fun handleErrorState(callback: () -> Unit) {
        if (transactionDenomAdapter.itemCount > 0) return
        statusAdapter.setCollection(
            StatusItem.Default(
                getString(R.string.la_general_emptystate_errorloading_label),
                getString(R.string.la_general_emptystate_errorloading_desc),
                R.drawable.la_general_emptystate_nodata_il_medium_inline,
                getString(R.string.la_general_emptystate_errorloading_action),
                { callback() }
            ))
    }

    private fun handleOffline(callback: () -> Unit) {
        // Same rule as the error footer: a visible list is never replaced by the offline message.
        if (transactionDenomAdapter.itemCount > 0) return
        statusAdapter.setCollection(
            getOfflineListItem {
                callback()
            })
    }

    private fun getDenominationList() {
        // The request waits for the menu LiveData to emit, and each emitted Menu sends a new
        // request for its denominations.
        observe(getMenu()) {
            viewModelPaymentDenom.getTransactionDenomList(it)
        }
    }

    override fun handleConnectionState(connectionState: ConnectionState) {
        super.handleConnectionState(connectionState)
        if (connectionState == ConnectionState.OFFLINE) {
            // Clearing runs before handleOffline below, so its itemCount check is zero and the
            // offline footer is always shown in this path.
            transactionDenomAdapter.clearCollection()
        }
        if (!isPulsaData) {
            if (connectionState == ConnectionState.OFFLINE) {
                wasOffline = true
                handleOffline {
                    getDenominationList()
                }
            } else if (wasOffline && transactionDenomAdapter.itemCount == 0) {
                // Only a return from offline reloads, so the first state at start does not repeat
                // the request already made in initializeView.
                wasOffline = false
                getDenominationList()
            }
        }
    }

    /**
     * Exposes the combined adapter so an overriding initializeRecyclerView can attach it.
     */
    protected val adapter: ConcatAdapter
        get() = combinedAdapter

    open fun initializeRecyclerView() {
        getRecyclerView().also {
            it.adapter = adapter
            // The layout manager comes from the subclass, so the same adapters can back a list or
            // a grid.
            it.layoutManager = getRecyclerLayoutManager()
        }
    }

    abstract fun getRecyclerView(): RecyclerView
    /**
     * Its emissions drive every denomination request, including retries and reconnect reloads.
     */
    abstract fun getMenu(): LiveData<Menu>
    abstract fun getRecyclerLayoutManager(): RecyclerView.LayoutManager
}
