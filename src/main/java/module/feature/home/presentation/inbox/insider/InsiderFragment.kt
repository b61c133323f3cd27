/*
 * Shows inbox content cards in a list whose adapter joins a card adapter with a footer adapter
 * that holds the loading, empty and no-connection states. initializeView sets up the list and
 * swipe refresh, observes the view model's data, and then starts a fetch. Loading clears the cards
 * and shows an initial-load footer, and Failure shows the no-connection footer. Success publishes
 * the card count to the activity-scoped home view model, then fills the cards or shows an empty or
 * offline footer. Tapping a card picks a web view, an app-link handler or promo detail by
 * substrings in the card's URL.
 */
package module.feature.home.presentation.inbox.insider

import android.content.Context
import android.net.ConnectivityManager
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerBindingFragment
import javax.inject.Inject
import module.common.webview.presentation.CustomerEclipseFragment
import module.corecustomer.basepresentation.ConnectionState
import module.corecustomer.basepresentation.getCurrentConnectionState
import module.corecustomer.customerhub.feature.ShariaModule
import module.feature.eclipse.base.BaseEclipseWebView
import module.feature.eclipse.ui.EclipseWebViewManager
import module.feature.home.domain.model.InsiderData
import module.feature.home.presentation.R
import module.feature.home.presentation.databinding.FragmentInsiderBinding
import module.feature.home.presentation.home.HomeViewModel
import module.feature.home.presentation.inbox.insider.adapter.CustomContentCardAdapter
import module.feature.home.presentation.router.HomeExternalRouter
import module.feature.promo.presentation.PromoViewModel
import module.feature.promo.presentation.promodetail.PromoDetailFragment
import module.libraries.core.host.Host
import module.libraries.datacore.usecase.DataResult
import module.template.collection.adapter.FooterStatusAdapter
import module.template.collection.collection.StatusItem
import module.template.collection.collection.loading.LoadingItemListSection
import timber.log.Timber

@AndroidEntryPoint(BaseCustomerBindingFragment::class)
class InsiderFragment : Hilt_InsiderFragment<FragmentInsiderBinding>() {

    companion object {

        private const val TAG: String = "insider_contentcard"
        private const val INBOX_WEB_VIEW = "/webview"
        private const val INBOX_MICRO_WEB = "/microweb"
        private const val INBOX_APP_LINK = "applink/"
        private const val INBOX_BLACKFOREST = "blackforest"
        private const val INBOX_PROMO_ID = "promoid="
        /**
         * Both applink webview markers also contain INBOX_WEB_VIEW and INBOX_APP_LINK, so
         * navigateToDetail has to test them before those two.
         */
        private const val INBOX_WEB_VIEW_INTERNAL = "/applink/webview/internal"
        private const val INBOX_WEB_VIEW_EXTERNAL = "/applink/webview/external"
        const val COUNT_MESSAGE = 50

        fun build(): InsiderFragment {
            return InsiderFragment()
        }
    }

    @Inject
    lateinit var homeExternalRouter: HomeExternalRouter

    private var insiderRecyclerView: RecyclerView? = null
    private val insiderViewModel: InsiderViewModel by viewModels()
    /**
     * Activity-scoped, so values set here are shared with other fragments of the same activity.
     */
    private val viewModelHome: HomeViewModel by activityViewModels()
    private val viewModelPromo: PromoViewModel by activityViewModels()
    /**
     * These lazy values call requireActivity or requireContext, so they must not be read before
     * the fragment is attached.
     */
    private val fragmentSupportManager: Host by lazy { Host(requireActivity()) }
    private val footerStatusAdapter by lazy { FooterStatusAdapter(requireContext(), LoadingItemListSection) }
    private var contentCardNewAdapter = CustomContentCardAdapter()
    private val eclipseWebViewManager: EclipseWebViewManager by lazy { EclipseWebViewManager(requireActivity()) }

    override fun bindLayout(container: ViewGroup?): FragmentInsiderBinding {
        return FragmentInsiderBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView(binding: FragmentInsiderBinding) {
        initRecyclerView()
        initSwipeRefresh()
        observes(insiderViewModel.dataInsider) {
            when (it) {
                is DataResult.Loading -> {
                    // Removes the old cards so they are not shown beside the initial-load footer.
                    contentCardNewAdapter.clearCollection()
                    footerStatusAdapter.setCollection(StatusItem.InitialLoad())
                }

                is DataResult.Failure -> {
                    showNoConnectionState()
                }

                is DataResult.Success -> it.handleSuccess()
            }
        }
        // Runs after the observer is registered, so the emissions from this first fetch go through
        // the handler above.
        insiderViewModel.fetchDataInsider()
    }

    private fun initSwipeRefresh() {
        with(viewBinding) {
            viewSwipeRefreshLayout.setOnRefreshListener {
                insiderViewModel.fetchDataInsider()
                // The spinner is hidden at once instead of waiting for the result. Any further
                // loading feedback comes only from an observed Loading state.
                viewSwipeRefreshLayout.isRefreshing = false
            }
        }
    }

    private fun DataResult.Success<List<InsiderData>>.handleSuccess() {
        val insiderCount = result.size
        // Set before the connection check, so the count is published even when offline. An empty
        // result publishes 0.
        viewModelHome.countContentCardItem.value = insiderCount
        footerStatusAdapter.setCollection(StatusItem.Idle)
        val connectivityManager = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The connection is checked again on success. When offline, the no-connection footer is
        // shown and the cards are not updated, even though data arrived.
        when (getCurrentConnectionState(connectivityManager)) {
            ConnectionState.OFFLINE -> {
                showNoConnectionState()
            }

            else -> {
                // On an empty list only the footer changes. The cards stay as they were, which is
                // empty if a Loading state came first.
                if (result.isEmpty()) {
                    showEmptyData()
                } else {
                    contentCardNewAdapter.setNewCollection(result)
                }
            }
        }
    }

    private fun showNoConnectionState() {
        footerStatusAdapter.setCollection(StatusItem.Idle)
        val title = getString(R.string.la_dashboard_inbox_state_label_no_connection)
        val desc = getString(R.string.la_dashboard_inbox_state_desc_no_connection)
        val iconRes = R.drawable.la_dashboard_inbox_status_no_connection_il_medium_inline
        val actionText = getString(R.string.la_dashboard_inbox_state_no_connection_action)
        // Retry refetches, and the result flows back through the same observer in initializeView.
        val action: () -> Unit = {
            insiderViewModel.fetchDataInsider()
        }
        footerStatusAdapter.setCollection(StatusItem.Default(title, desc, iconRes, actionText, action))
    }

    private fun showEmptyData() {
        val title = getString(R.string.la_dashboard_inbox_state_label_no_inbox)
        val desc = getString(R.string.la_dashboard_inbox_state_desc_no_inbox)
        val iconRes = R.drawable.la_dashboard_inbox_status_no_inbox_il_medium_inline
        // No action is passed, so the empty state has no retry button. Swipe refresh is the only
        // way to reload from here.
        footerStatusAdapter.setCollection(StatusItem.Default(title, desc, iconRes))
    }

    private fun initRecyclerView() {
        contentCardNewAdapter.setOnEventListener(::navigateToDetail)
        insiderRecyclerView = viewBinding.insiderRecyclerview
        // Cards come first and the footer second, so status rows always appear below the cards.
        insiderRecyclerView?.adapter = ConcatAdapter(contentCardNewAdapter, footerStatusAdapter)
        insiderRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun navigateToDetail(item: InsiderData) {
        // A 1-based position: the third card gives 3. indexOf returns -1 for an item not in the
        // collection, which gives 0. Only the promo branch uses it.
        val positionList = contentCardNewAdapter.collection.indexOf(item) + 1
        val url = item.insiderContentCard.orEmpty()
        // The first matching branch wins. "h/applink/webview/internal?url=b" takes the first
        // branch, even though it also contains "/webview" and "applink/".
        when {
            url.contains(INBOX_WEB_VIEW_INTERNAL) -> {
                Timber.tag(TAG).d("user navigate : ${INBOX_WEB_VIEW_INTERNAL} - ${item.insiderContentCard}")
                // Keeps the text after the first "url=". For
                // "a/applink/webview/internal?url=b", "b" is opened. With no "url=", split returns
                // the whole string and it is opened unchanged.
                val listData = url.split("url=", limit = 2)
                val data = listData.last()
                eclipseWebViewManager.show(
                    urlWebView = data,
                    jsInterfaceCallBack = object : BaseEclipseWebView() {

                    },
                    customizeFragment = CustomerEclipseFragment()
                )
            }

            // Same handling as the internal case: only the text after the first "url=" is opened.
            url.contains(INBOX_WEB_VIEW_EXTERNAL) -> {
                Timber.tag(TAG).d("user navigate : ${INBOX_WEB_VIEW_EXTERNAL} - ${item.insiderContentCard}")
                val listData = url.split("url=", limit = 2)
                val data = listData.last()
                eclipseWebViewManager.show(
                    urlWebView = data,
                    jsInterfaceCallBack = object : BaseEclipseWebView() {

                    },
                    customizeFragment = CustomerEclipseFragment()
                )
            }

            // Unlike the two branches above, the whole URL is opened without cutting.
            url.contains(INBOX_WEB_VIEW) || url.contains(INBOX_MICRO_WEB) -> {
                Timber.tag(TAG).d("user navigate : ${INBOX_WEB_VIEW} - ${item.insiderContentCard}")
                eclipseWebViewManager.show(
                    urlWebView = url,
                    jsInterfaceCallBack = object : BaseEclipseWebView() {

                    },
                    customizeFragment = CustomerEclipseFragment()
                )
            }

            // Reached only when none of the webview markers matched. The full URL is passed on,
            // not just the part after the marker.
            url.contains(INBOX_APP_LINK) -> {
                Timber.tag(TAG).d("user navigate : ${INBOX_APP_LINK} - ${item.insiderContentCard}")
                navigateToApplink(url = url)
            }

            // Reached only when the URL has neither a webview marker nor "applink/".
            url.contains(INBOX_PROMO_ID) -> {
                Timber.tag(TAG).d("user navigate : ${INBOX_PROMO_ID} - ${item.insiderContentCard}")
                showPromoDetail(url, positionList)
            }

            else -> {
                // Any URL that matches no marker is opened as it is.
                Timber.tag(TAG).d("navigate other content card url : ${item.insiderContentCard}")
                eclipseWebViewManager.show(
                    urlWebView = url,
                    jsInterfaceCallBack = object : BaseEclipseWebView() {

                    },
                    customizeFragment = CustomerEclipseFragment()
                )
            }
        }
    }

    private fun navigateToApplink(url: String) {
        // Without a limit the URL is cut at every "applink/", and the last piece is kept. For
        // "x/applink/blackforest/detail?id=7", data is "blackforest/detail?id=7".
        val listData = url.split(INBOX_APP_LINK)
        val data = listData.last()
        when {
            // Matching is on the piece after "applink/", but the router gets the whole URL. If
            // neither case matches, the tap does nothing.
            data.contains("kurma") -> {
                // The lambda only returns an empty callback object.
                homeExternalRouter.navigateToSharia(url) { object : ShariaModule.Callback {} }
            }

            data.contains(INBOX_BLACKFOREST) -> {
                // The text after the last "detail?id=" becomes the promo id, so the example above
                // gives "7". Without that marker, the whole URL is used.
                val partial = url.split("detail?id=").last()
                val source = this.getString(R.string.la_dashboard_home_promo_label)
                // The position is always 0 here, unlike showPromoDetail, which passes the card's
                // 1-based position. The item is stored in the activity-scoped promo view model
                // before the detail screen is shown.
                viewModelPromo.setPromoItem(partial, source, false, "INBOX", 0)
                fragmentSupportManager.show(
                    microFeature = PromoDetailFragment()
                )
            }
        }
    }

    private fun showPromoDetail(url: String, position: Int) {
        // Keeps the text after the last "promoid=". For "x&promoid=42" or "x?promoid=42", the id
        // is "42".
        val partial = url.split(INBOX_PROMO_ID).last()
        val source = this.getString(R.string.la_dashboard_home_promo_label)
        // Same order as the app-link branch: the promo item is stored first, then
        // PromoDetailFragment is shown.
        viewModelPromo.setPromoItem(partial, source, false, "INBOX", position)
        fragmentSupportManager.show(
            microFeature = PromoDetailFragment()
        )
    }

}
