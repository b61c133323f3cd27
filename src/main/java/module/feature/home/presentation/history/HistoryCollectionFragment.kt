/*
 * Shows one status-filtered page-by-page list of transaction history, with a footer row after it
 * for loading, empty, offline and error states. On every resume the page counters, the accumulated
 * list and the scroll controller are reset, and page 1 is requested from the view model. The
 * status observer appends each remote page to dataList, pushes the whole list to the adapter and
 * re-arms the scroll controller, which requests the next page near the end of the list. The shared
 * state is nextPage, maxPage and dataList. initRecyclerView must assign infinitePagingController
 * before any reset runs.
 */
package module.feature.home.presentation.history

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerBindingFragment
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.ConnectionState
import module.corecustomer.basepresentation.getOfflineListItem
import module.fature.history.domain.model.History
import module.fature.history.domain.model.RequestHistoryCollectionStatus
import module.feature.home.presentation.R
import module.feature.home.presentation.analytic.HistoryAnalytics
import module.feature.home.presentation.databinding.FragmentHistoryCollectionBinding
import module.feature.home.presentation.history.adapter.HistoryCollectionAdapter
import module.feature.home.presentation.history.util.HistoryItemDecoration
import module.feature.home.presentation.router.HomeExternalRouter
import module.feature.home.presentation.util.InfinitePagingController
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.SnackbarAction
import module.libraries.core.fragment.CoreFragment
import module.template.collection.adapter.FooterStatusAdapter
import module.template.collection.collection.StatusItem
import module.template.collection.collection.loading.LoadingItemListCard

@AndroidEntryPoint(BaseCustomerBindingFragment::class)
class HistoryCollectionFragment :
    Hilt_HistoryCollectionFragment<FragmentHistoryCollectionBinding>() {

    companion object {
        /**
         * INITIAL_PAGE is the first page number, and PAGING_LIMIT is the number of items asked for
         * per request.
         */
        private const val INITIAL_PAGE = 1
        private const val PAGING_LIMIT = 10
        /**
         * Compared with the view model's statusHistory to choose the analytics screen name and the
         * empty-state content.
         */
        const val HISTORY_STATUS_COMPLETE = "COMPLETED"
        const val HISTORY_STATUS_PENDING = "PENDING"

        /**
         * Stores the status under "statusHistory", the same key that initializeView reads back, so
         * the two strings must stay equal.
         */
        fun build(status: String): HistoryCollectionFragment {
            return HistoryCollectionFragment().apply {
                arguments = Bundle().apply {
                    putString("statusHistory", status)
                }
            }
        }
    }

    @Inject
    lateinit var historyAnalytic: HistoryAnalytics

    @Inject
    lateinit var homeExternalRouter: HomeExternalRouter

    /**
     * Assigned only in initRecyclerView; resetHistoryCollectionState and the status observer both
     * call it.
     */
    private lateinit var infinitePagingController: InfinitePagingController
    private val historyCollectionViewModel by viewModels<HistoryCollectionViewModel>()
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val historyCollectionAdapter by lazy { HistoryCollectionAdapter(requireContext()) }
    private val footerStatusAdapter by lazy { FooterStatusAdapter(requireContext(), LoadingItemListCard) }

    /**
     * Both counters come from the last remote response. For example, current = 1 and pages = 3
     * give nextPage = 2 and maxPage = 3.
     */
    private var nextPage: Int = INITIAL_PAGE
    private var maxPage: Int = INITIAL_PAGE
    /**
     * Holds every remote page loaded since the last reset; the adapter is always handed this whole
     * list.
     */
    private val dataList: MutableList<History> = mutableListOf()
    /**
     * Keeps the two error observers in showErrorMessage from being registered more than once.
     */
    private var errorObserversAdded = false


    override val customerFragment: CoreFragment
        get() = this

    override val viewModels: List<BaseCustomerViewModel> get() = listOf(historyCollectionViewModel)

    override fun bindLayout(container: ViewGroup?): FragmentHistoryCollectionBinding {
        return FragmentHistoryCollectionBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView(binding: FragmentHistoryCollectionBinding) {
        // The view model's status is replaced only when the argument is present; otherwise its
        // existing value is kept.
        arguments?.takeIf { it.containsKey("statusHistory") }?.let {
            historyCollectionViewModel.statusHistory = it.getString("statusHistory").toString()
        }

        // Any status other than the two constants records no screen tracker.
        when (historyCollectionViewModel.statusHistory) {
            HISTORY_STATUS_PENDING -> historyAnalytic.setScreenTracker("History/Pending_Transaction", this::class.java.simpleName)
            HISTORY_STATUS_COMPLETE -> historyAnalytic.setScreenTracker("History/Complete_Transaction", this::class.java.simpleName)
        }
        bindViewModel()
        initObserver()
        initRecyclerView()
        initSwipeRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Every resume drops the loaded pages and starts again at page 1, so coming back from the
        // detail screen reloads the list.
        resetHistoryCollectionState()
        loadHistoryCollection()
    }

    internal fun resetHistoryCollectionState() {
        nextPage = INITIAL_PAGE
        maxPage = INITIAL_PAGE
        dataList.clear()
        historyCollectionAdapter.clearCollection()
        infinitePagingController.resetLoadMore()
    }

    internal fun loadHistoryCollection() {
        // Page 1 is always requested. Later pages are requested only while nextPage does not pass
        // maxPage, so with pages = 3 loading stops once nextPage reaches 4.
        if (nextPage == INITIAL_PAGE || nextPage <= maxPage) {
            historyCollectionViewModel.requestHistory(nextPage, PAGING_LIMIT)
        }
    }

    private fun initObserver() {
        observe(historyCollectionViewModel.status) {
            when (it) {
                is RequestHistoryCollectionStatus.SuccessRemote -> {
                    // Replaces the loading footer from showLoading with nothing visible.
                    footerStatusAdapter.setCollection(StatusItem.Idle)
                    // The empty state shows only when nothing has been accumulated and the
                    // response is empty. An empty later page falls to the else branch and still
                    // advances nextPage.
                    if (dataList.isEmpty() && it.data.isEmpty()) {
                        showEmptyState()
                    } else {
                        nextPage = it.current + 1
                        maxPage = it.pages

                        dataList.addAll(it.data)
                        historyCollectionAdapter.setNewCollection(dataList)

                        // Lets the scroll controller fire again for the next page after this one
                        // has arrived.
                        infinitePagingController.resetLoadMore()
                    }
                }

                is RequestHistoryCollectionStatus.SuccessLocal -> {
                    // Cached rows go straight to the adapter and leave dataList and the page
                    // counters alone. This keeps nextPage at 1, so onLoadMore stays idle until a
                    // remote page arrives.
                    historyCollectionAdapter.addItemsToCollection(it.data)
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    private fun initRecyclerView() {

        val linerLayout = LinearLayoutManager(requireContext())
        linerLayout.orientation = RecyclerView.VERTICAL

        infinitePagingController = InfinitePagingController(linerLayout, object :
            InfinitePagingController.PageListener {
            override fun onLoadMore() {
                // Paging only triggers once the first remote page is in and the list holds items,
                // so cached rows or an empty or status footer do not request page 1 again.
                if (nextPage > INITIAL_PAGE && historyCollectionAdapter.getItemCollection().isNotEmpty()) {
                    // The flag is raised on the view model before the request is made.
                    historyCollectionViewModel.loadMore.value = true
                    loadHistoryCollection()
                }
            }
        })

        // Starts with an empty list so only the footer is bound until data arrives.
        historyCollectionAdapter.setNewCollection(arrayOf())
        historyCollectionAdapter.setOnEventListener {
            navigateToDetail(it)
        }

        with(viewBinding.viewCollectionRecyclerview) {
            layoutManager = linerLayout
            addItemDecoration(
                HistoryItemDecoration(
                    context.resources.getDimensionPixelSize(R.dimen.la_padding_dextar),
                    context.resources.getDimensionPixelSize(R.dimen.la_padding_diorquater)
                )
            )
            // The footer adapter comes after the history rows, so status items always show below
            // the list.
            adapter = ConcatAdapter(historyCollectionAdapter, footerStatusAdapter)
            addOnScrollListener(infinitePagingController)
        }
    }

    private fun initSwipeRefresh() {
        with(viewBinding) {
            viewCollectionSwipeRefreshLayout.setOnRefreshListener {
                // The refresh spinner is hidden at once; showLoading then shows progress in the
                // footer.
                viewCollectionSwipeRefreshLayout.isRefreshing = false
                resetHistoryCollectionState()
                loadHistoryCollection()
            }
        }
    }

    private fun showEmptyState() {
        // Pending status uses the "complete" resources, and completed status uses the "no_trx"
        // resources. Any other status sets no footer.
        when (historyCollectionViewModel.statusHistory) {
            HISTORY_STATUS_PENDING -> {
                footerStatusAdapter.setCollection(
                    StatusItem.Default(
                        title = getString(R.string.la_dashboard_history_state_label_complete),
                        description = getString(R.string.la_dashboard_history_state_desc_complete),
                        image = R.drawable.la_dashboard_history_state_complete_il_medium_inline
                    )
                )
            }

            HISTORY_STATUS_COMPLETE -> {
                footerStatusAdapter.setCollection(
                    StatusItem.Default(
                        title = getString(R.string.la_dashboard_history_state_label_no_trx),
                        description = getString(R.string.la_dashboard_history_state_desc_no_trx),
                        image = R.drawable.la_dashboard_history_state_no_trx_il_medium_inline
                    )
                )
            }
        }
    }

    override fun showLoading(message: String) {
        // The footer shows an initial-load item while no rows are loaded, and a load-more item
        // below existing rows.
        if (dataList.isEmpty()) {
            footerStatusAdapter.setCollection(StatusItem.InitialLoad())
        } else {
            footerStatusAdapter.setCollection(StatusItem.LoadMore())
        }
        // Forces the footer to rebind after its collection is replaced.
        footerStatusAdapter.notifyDataSetChanged()
    }

    override fun showErrorMessage(message: String) {
        // The message is ignored. The first call registers observers that stay active and handle
        // every later error through the view model's live values.
        if (errorObserversAdded) return
        errorObserversAdded = true
        observe(historyCollectionViewModel.loadMoreError) {
            // The snackbar retry calls loadHistoryCollection without a reset, so it requests the
            // same nextPage again.
            if (it) {
                SnackbarAction(
                    context = requireContext(),
                    content = AbstractSnackbar.Content(
                        message = getString(R.string.la_dashboard_history_snackbar_reload_label),
                        state = AbstractSnackbar.State.BASIC
                    ),
                    actionTitle = getString(R.string.la_dashboard_history_snackbar_reload_action),
                    completion = {
                        loadHistoryCollection()
                    }).showSnackbar()
            }
        }

        observe(historyCollectionViewModel.isErrorOffline) {
            if (it) {
                // When offline with rows already shown, this branch does nothing; the offline
                // footer appears only on an empty list, and its retry restarts from page 1.
                if (dataList.isEmpty()) footerStatusAdapter.setCollection(getOfflineListItem {
                    resetHistoryCollectionState()
                    loadHistoryCollection()
                })
            } else {
                // This generic error footer is set whether or not rows are loaded, and its action
                // restarts from page 1.
                footerStatusAdapter.setCollection(
                    StatusItem.Default(
                        title = getString(R.string.la_general_emptystate_nodata_label),
                        description = getString(R.string.la_general_emptystate_errorloading_desc),
                        image = R.drawable.la_generaltransaction_submenu_errorstate_il_medium_inline,
                        action = getString(R.string.la_offline_bottomsheet_action),
                        actionListener =
                        {
                            resetHistoryCollectionState()
                            loadHistoryCollection()
                        },
                    )
                )
            }
        }
    }

    private fun navigateToDetail(data: History) {
        // Passes only the transaction ID and status to the router.
        homeExternalRouter.navigateToHistoryDetail(data.transactionMfsTrxID, data.transactionStatus)
    }


    override fun handleConnectionState(connectionState: ConnectionState) {
        super.handleConnectionState(connectionState)
        // When offline, an empty list gets the offline footer with a full-reload retry, while a
        // list that already has rows keeps them and shows a snackbar instead.
        if (connectionState == ConnectionState.OFFLINE) {
            if (dataList.isEmpty()) {
                footerStatusAdapter.setCollection(getOfflineListItem {
                    resetHistoryCollectionState()
                    loadHistoryCollection()
                })
            } else {
                showSnackBarOffline()
            }
        }
    }

}
