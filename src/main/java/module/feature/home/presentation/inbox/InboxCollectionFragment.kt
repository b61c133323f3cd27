/*
 * Shows one inbox category as a paged, vertically scrolling list and opens a tapped message
 * according to its type. The fragment-scoped InboxCollectionViewModel holds the paging state
 * (nextPage, maxPage) and the accumulated dataList. The fragment resets that state and requests
 * page one on every resume, swipe refresh, retry tap or reload request from the activity-scoped
 * InboxViewModel. Results come back through the status observer, which appends local or remote
 * items and redraws the list adapter, while a footer adapter placed after it shows loading, empty
 * or no-connection states. Scroll-driven paging goes through InfinitePagingController.
 */
package module.feature.home.presentation.inbox

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerBindingFragment
import javax.inject.Inject
import module.common.webview.presentation.CustomerEclipseFragment
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.ConnectionState
import module.corecustomer.basepresentation.getDialogOfflineMode
import module.corecustomer.basepresentation.deeplink.DeepLinkNavigator
import module.corecustomer.customerhub.PaymentMenuNavigator
import module.corecustomer.customerhub.feature.StaticWebViewModule
import module.feature.eclipse.base.BaseEclipseWebView
import module.feature.eclipse.ui.EclipseWebViewManager
import module.feature.home.presentation.R
import module.feature.home.presentation.analytic.InboxAnalytics
import module.feature.home.presentation.databinding.FragmentInboxCollectionBinding
import module.feature.home.presentation.home.HomeViewModel
import module.feature.home.presentation.inbox.adapter.InboxCollectionAdapter
import module.feature.home.presentation.router.HomeExternalRouter
import module.feature.home.presentation.util.InfinitePagingController
import module.feature.inbox.domain.model.GiftCardPayload
import module.feature.inbox.domain.model.Inbox
import module.feature.inbox.domain.model.PayloadInboxPromo
import module.feature.inbox.domain.model.RequestInboxCollectionStatus
import module.feature.promo.presentation.PromoViewModel
import module.feature.promo.presentation.promodetail.PromoDetailFragment
import module.libraries.core.fragment.CoreFragment
import module.libraries.core.host.Host
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.datacore.usecase.DataResult
import module.libraries.utilities.extension.toStringJson
import module.template.collection.adapter.FooterStatusAdapter
import module.template.collection.collection.StatusItem
import module.template.collection.collection.loading.LoadingItemListSection

@AndroidEntryPoint(BaseCustomerBindingFragment::class)
class InboxCollectionFragment : Hilt_InboxCollectionFragment<FragmentInboxCollectionBinding>() {

    /**
     * Marks the state where no remote page has arrived yet: while nextPage equals it,
     * loadInboxCollection requests regardless of maxPage, and onLoadMore ignores scrolling.
     */
    private val INITIAL_PAGE = 1
    /**
     * Number of items asked for in each requestInbox call.
     */
    private val PAGING_LIMIT = 10

    @Inject lateinit var analytics: InboxAnalytics

    @Inject lateinit var homeExternalRouter: HomeExternalRouter
    @Inject lateinit var navigator: DeepLinkNavigator

    @Inject lateinit var menuNavigationImpl: PaymentMenuNavigator

    @Inject lateinit var staticWebViewModule: StaticWebViewModule

    /**
     * Scoped to this fragment, so each category instance keeps its own paging state and list; the
     * three below are shared across the host activity, which is how reload requests and the promo
     * selection reach other screens.
     */
    private val inboxCollectionViewModel: InboxCollectionViewModel by viewModels()
    private val inboxViewModel: InboxViewModel by activityViewModels()
    private val viewModelPromo: PromoViewModel by activityViewModels()
    private val sharedViewModel: HomeViewModel by activityViewModels()

    /**
     * Wraps the activity and is used only to show PromoDetailFragment.
     */
    private val fragmentSupportManager: Host by lazy { Host(requireActivity()) }
    private val inboxCollectionAdapter: InboxCollectionAdapter by lazy {
        InboxCollectionAdapter(requireContext())
    }

    companion object {
        /**
         * Stores the category under "categoryId"; readers use getInt with an elvis default, so a
         * missing argument reads as 0.
         */
        fun build(categoryId: Int): InboxCollectionFragment {
            return InboxCollectionFragment()
                .apply {
                    arguments = Bundle().apply {
                        putInt("categoryId", categoryId)
                    }
                }
        }
    }

    /**
     * Created in initRecyclerView, so resetInboxCollectionState must not run before that or this
     * lateinit access throws.
     */
    private lateinit var infinitePagingController: InfinitePagingController
    /**
     * Holds a single status item (idle, loading, empty, no connection) that ConcatAdapter shows
     * beneath the inbox items.
     */
    private val footerStatusAdapter by lazy {
        FooterStatusAdapter(requireContext(), LoadingItemListSection)
    }

    /**
     * Only the collection view model is handed to the base class; the activity-scoped ones are not
     * listed.
     */
    override val viewModels: List<BaseCustomerViewModel> get() {
        return listOf(inboxCollectionViewModel)
    }

    override val customerFragment: CoreFragment by lazy { this }

    override fun bindLayout(container: ViewGroup?): FragmentInboxCollectionBinding {
        return FragmentInboxCollectionBinding.inflate(layoutInflater, container, false)
    }

    private val eclipseWebViewManager: EclipseWebViewManager by lazy {
        EclipseWebViewManager(requireActivity())
    }

    /**
     * Observers are registered before the recycler view is built, but their handlers only call
     * into infinitePagingController once status values arrive, and onResume runs after this setup.
     */
    override fun initializeView(binding: FragmentInboxCollectionBinding) {
        bindViewModel()
        initObserver()
        initRecyclerView()
        initSwipeRefresh()

        // Elvis binds tighter than ==, so this reads (category or 0) == 1; only category 1 records
        // the notification screen view.
        if (arguments?.getInt("categoryId") ?: 0 == 1) {
            analytics.setScreenTracker("Inbox/Notification", InboxCollectionFragment::class.java.simpleName)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading from page one on every resume makes the list reflect read-state changes made
        // on a detail screen the user returns from.
        resetInboxCollectionState()
        loadInboxCollection()
    }

    /**
     * After this, nextPage equals INITIAL_PAGE, which is what lets the next loadInboxCollection
     * request go through.
     */
    private fun resetInboxCollectionState() {
        inboxCollectionViewModel.nextPage = INITIAL_PAGE
        inboxCollectionViewModel.maxPage = INITIAL_PAGE
        inboxCollectionViewModel.dataList.clear()
        infinitePagingController.resetLoadMore()

    }

    private fun loadInboxCollection() {
        val categoryID = arguments?.getInt("categoryId") ?: 0
        // Example: after remote page 2 of 3, nextPage is 3 and maxPage 3, so a request goes out;
        // after page 3, nextPage becomes 4 and further calls do nothing.
        if(inboxCollectionViewModel.nextPage == INITIAL_PAGE || inboxCollectionViewModel.nextPage <= inboxCollectionViewModel.maxPage) {
            inboxCollectionViewModel.requestInbox(
                categoryID,
                PAGING_LIMIT
            )
        }
    }

    private fun initObserver() {
        observe(inboxCollectionViewModel.status) {
            when (it) {
                is RequestInboxCollectionStatus.SuccessLocal -> {
                    // Local data while offline: with nothing shown and nothing cached the
                    // no-connection footer appears; otherwise the offline snackbar is shown and
                    // the cached items are still listed.
                    if (inboxCollectionViewModel.connectionState.value == ConnectionState.OFFLINE) {
                        if (inboxCollectionViewModel.dataList.isEmpty() && it.data.isEmpty()) {
                            showNoConnectionState()
                        } else {
                            showSnackBarOffline()
                        }
                    }

                    // Local items are appended, not swapped in; the first remote page clears them
                    // again.
                    inboxCollectionViewModel.dataList.addAll(it.data)
                    inboxCollectionAdapter.setNewCollection(inboxCollectionViewModel.dataList)
                }
                is RequestInboxCollectionStatus.SuccessRemote -> {
                    dismissLoading()
                    // Empty means nothing already listed and nothing in this page, so an empty
                    // later page leaves existing items in place.
                    if(inboxCollectionViewModel.dataList.isEmpty() && it.data.isEmpty()) {
                        showEmptyState()
                    } else {
                        // Still at INITIAL_PAGE means this is the first remote page, so the reset
                        // drops any local items added earlier instead of listing them twice.
                        if(inboxCollectionViewModel.nextPage == INITIAL_PAGE) {
                            resetInboxCollectionState()
                        }
                        // Example: page 1 with totalPage 3 sets nextPage to 2 and maxPage to 3.
                        inboxCollectionViewModel.nextPage = it.page + 1
                        inboxCollectionViewModel.maxPage = it.totalPage
                        inboxCollectionViewModel.dataList.addAll(it.data)
                        inboxCollectionAdapter.setNewCollection(inboxCollectionViewModel.dataList)
                        infinitePagingController.resetLoadMore()
                    }
                }
                else -> {}
            }

            // Registered again on each status emission; true shows the no-connection footer, false
            // the offline snackbar, and null neither.
            observeOnce(inboxCollectionViewModel.noConnectionNoInbox) {
                if (it == true) {
                    showNoConnectionState()
                } else if (it == false) {
                    showSnackBarOffline()
                }
            }
        }

        // A reload request from the shared InboxViewModel restarts this category from page one.
        observeOnce(inboxViewModel.requestReloadInboxCollection) {
            resetInboxCollectionState()
            loadInboxCollection()
        }

        // Forwards the home screen's reload flag to InboxViewModel and clears the flag, so the
        // same reload is not forwarded again.
        observe(sharedViewModel.reloadInbox) { isReload ->
            if (isReload) {
                inboxViewModel.requestReloadCategoryInbox.value = true
                sharedViewModel.setReloadInbox(false)
            }
        }
    }

    /**
     * Any state other than OFFLINE counts as connected.
     */
    override fun handleConnectionState(connectionState: ConnectionState) {
        inboxCollectionViewModel.internetConnectionState =
            connectionState != ConnectionState.OFFLINE
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        infinitePagingController = InfinitePagingController(
            layoutManager,
            object : InfinitePagingController.PageListener {
                override fun onLoadMore() {
                    // Scroll-triggered loads are ignored until the first remote page is in and
                    // while the list is empty, so they cannot duplicate the initial request.
                    if(inboxCollectionViewModel.nextPage > INITIAL_PAGE && inboxCollectionAdapter.getItemCollection().isNotEmpty()) {
                        loadInboxCollection()
                    }
                }
            },
        )

        // Starts the adapter with no items, so onLoadMore's isNotEmpty check holds it back until
        // data arrives.
        inboxCollectionAdapter.setNewCollection(emptyArray())

        inboxCollectionAdapter.setOnEventListener {
            // Position is 1-based: the third item gives 3. indexOf returns the first equal item,
            // and an item that is not found gives 0.
            navigateToDetail(it, inboxCollectionAdapter.getItemCollection().indexOf(it) + 1)
        }

        viewBinding.viewCollectionRecyclerview.apply {
            this.layoutManager = layoutManager
            // The footer adapter comes after the list adapter, so status items always render below
            // the messages.
            adapter = ConcatAdapter(inboxCollectionAdapter, footerStatusAdapter)
            addOnScrollListener(infinitePagingController)
        }
    }

    private fun initSwipeRefresh() {
        viewBinding.viewCollectionSwipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is cleared at once; progress is shown through showLoading's footer
            // item instead.
            viewBinding.viewCollectionSwipeRefreshLayout.isRefreshing = false
            resetInboxCollectionState()
            loadInboxCollection()
        }
    }

    private fun showEmptyState() {
        footerStatusAdapter.setCollection(
            StatusItem.Default(
                title = getString(R.string.la_dashboard_inbox_state_label_no_inbox),
                description = getString(R.string.la_dashboard_inbox_state_desc_no_inbox),
                image = R.drawable.la_dashboard_inbox_status_no_inbox_il_medium_inline
            )
        )
    }

    /**
     * Its action button runs the same reset-and-reload as swipe refresh.
     */
    internal fun showNoConnectionState() {
        footerStatusAdapter.setCollection(
            StatusItem.Default(
                title = getString(R.string.la_dashboard_inbox_state_label_no_connection),
                description = getString(R.string.la_dashboard_inbox_state_desc_no_connection),
                image = R.drawable.la_dashboard_inbox_status_no_connection_il_medium_inline,
                action = getString(R.string.la_dashboard_inbox_state_no_connection_action),
                actionListener = {
                    resetInboxCollectionState()
                    loadInboxCollection()
                }
            )
        )
    }

    /**
     * The message text is ignored: an empty list gets the initial-load item, otherwise the
     * load-more item under the existing rows.
     */
    override fun showLoading(message: String) {
        if(inboxCollectionViewModel.dataList.isEmpty()) {
            footerStatusAdapter.setCollection(StatusItem.InitialLoad())
        } else {
            footerStatusAdapter.setCollection(StatusItem.LoadMore())
        }
    }

    override fun dismissLoading() {
        footerStatusAdapter.setCollection(StatusItem.Idle)
    }

    override fun showErrorMessage(message: String) {

    }

    private fun navigateToDetail(data: Inbox, positionList: Int) {
        // Only ONLINE proceeds; any other state, including no value yet, shows the offline dialog,
        // whose retry calls this method again and so checks the connection again.
        if (inboxCollectionViewModel.connectionState.value == ConnectionState.ONLINE) {
            // The navigation below does not depend on this result; only a successful mark-read
            // asks the shared InboxViewModel to reload category data.
            inboxCollectionViewModel.requestMarkReadInbox(data.id) {
                if (it is DataResult.Success) {
                    inboxViewModel.requestReloadCategoryInbox.value = true
                }
            }

            // WebView and Deeplink messages open without recording a screen tracker.
            when (data) {
                is Inbox.Info -> {
                    analytics.setScreenTracker(
                        "Inbox/Notification_Info",
                        InboxCollectionFragment::class.java.simpleName
                    )
                    openDialogInbox(data)
                }
                is Inbox.Promo -> {
                    analytics.setScreenTracker(
                        "Inbox/Notification_Promo",
                        InboxCollectionFragment::class.java.simpleName
                    )
                    openPromo(data, positionList)
                }
                is Inbox.WebView -> {
                    openWebView(data)
                }
                is Inbox.Reminder -> {
                    analytics.setScreenTracker(
                        "Inbox/Notification_Reminder",
                        InboxCollectionFragment::class.java.simpleName
                    )
                    openReminder(data)
                }
                is Inbox.GiftCard -> {
                    analytics.setScreenTracker(
                        "Inbox/Notification_Gift_Card",
                        InboxCollectionFragment::class.java.simpleName
                    )
                    openGiftCard(data)
                }
                is Inbox.Deeplink -> {
                    openDeeplink(data)
                }
            }
        } else {
            getDialogOfflineMode { navigateToDetail(data, positionList) }?.show()
        }
    }

    private fun openPromo(data: Inbox.Promo, positionList: Int) {
        // Promo and web view messages both call setMarkAllRead before opening.
        inboxViewModel.setMarkAllRead()
        // Gson parses the message's JSON payload; malformed JSON makes fromJson throw, and nothing
        // here catches it.
        val payload = Gson().fromJson<PayloadInboxPromo>(
            data.payload,
            object : TypeToken<PayloadInboxPromo>() {}.type
        )
        // The selection goes into the activity-scoped PromoViewModel before the detail fragment is
        // shown, with positionList being the 1-based position from the tap handler.
        viewModelPromo.setPromoItem(
            promoItem = payload.id,
            title = getString(R.string.la_dashboard_home_promo_label),
            isHardsellDetail = false,
            eventOrigin = "INBOX",
            positionList = positionList
        )

        fragmentSupportManager.show(
            microFeature = PromoDetailFragment()
        )
    }

    private fun openReminder(data: Inbox.Reminder) {
        // parseReminder turns the payload into the menu and customer number that goToMenu needs;
        // the passed callback overrides nothing.
        val reminderData = inboxCollectionViewModel.parseReminder.invoke(data.payload)
        menuNavigationImpl.goToMenu(
            reminderData.menu,
            reminderData.customerNumber,
            object : ModuleNavigation.ActivityCallback {}
        )
    }

    private fun openDialogInbox(data: Inbox.Info) {
        homeExternalRouter.navigateToInboxDetail(data)
    }

    private fun openDeeplink(data: Inbox.Deeplink) {
        navigator.navigateToDeepLink(data.url)
    }

    private fun openGiftCard(data: Inbox.GiftCard) {
        // The gift card payload is parsed, converted to a detail object, then serialized back to a
        // JSON string, which is the form navigateToGiftCard takes.
        val payload = Gson().fromJson<GiftCardPayload>(
            data.payload,
            object : TypeToken<GiftCardPayload>() {}.type
        )
        val giftCardDetail = payload.toGiftCardDetail()
        val giftCardDetailJson = giftCardDetail.toStringJson()
        homeExternalRouter.navigateToGiftCard(giftCardDetailJson)
    }

    private fun openWebView(data: Inbox.WebView) {
        inboxViewModel.setMarkAllRead()
        // The web view is a BaseEclipseWebView subclass that overrides nothing, hosted in a
        // CustomerEclipseFragment.
        eclipseWebViewManager.show(
            data.url,
            object : BaseEclipseWebView() {},
            customizeFragment = CustomerEclipseFragment()
        )
    }
}
