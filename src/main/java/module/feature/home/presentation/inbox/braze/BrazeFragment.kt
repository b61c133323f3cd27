/*
 * Shows the inbox updates tab. Its list holds only a footer status adapter: it is first set to an
 * initial-load state and then replaced at once with an empty-inbox message. Pull-to-refresh stops
 * the spinner and asks the activity-scoped HomeViewModel to reload content. All three view models
 * are shared with the host activity, so values written here are read by other screens. These
 * include the last inbox tab, the Braze click flag and the selected promo item. Two private
 * helpers take a promo id out of a URL and open PromoDetailFragment through a Host.
 */
package module.feature.home.presentation.inbox.braze

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerBindingFragment
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.ConnectionState
import module.corecustomer.customerhub.feature.ShariaModule
import module.feature.eclipse.ui.EclipseWebViewManager
import module.feature.home.presentation.R
import module.feature.home.presentation.analytic.InboxAnalytics
import module.feature.home.presentation.databinding.FragmentBrazeBinding
import module.feature.home.presentation.home.HomeViewModel
import module.feature.home.presentation.inbox.InboxViewModel
import module.feature.home.presentation.router.HomeExternalRouter
import module.feature.promo.presentation.PromoViewModel
import module.feature.promo.presentation.promodetail.PromoDetailFragment
import module.libraries.core.host.Host
import module.libraries.utilities.extension.orZero
import module.template.collection.adapter.FooterStatusAdapter
import module.template.collection.collection.StatusItem
import module.template.collection.collection.loading.LoadingItemListSection

@AndroidEntryPoint(BaseCustomerBindingFragment::class)
class BrazeFragment : Hilt_BrazeFragment<FragmentBrazeBinding>() {
    private val sharedViewModel: HomeViewModel by activityViewModels()
    private val inboxViewModel: InboxViewModel by activityViewModels()
    private val viewModelPromo: PromoViewModel by activityViewModels()

    @Inject
    lateinit var homeExternalRouter: HomeExternalRouter

    @Inject
    lateinit var inboxAnalytics: InboxAnalytics

    /**
     * Lazy, so requireActivity is not called until the fragment is attached and the Host is first
     * needed.
     */
    private val fragmentSupportManager by lazy {
        Host(requireActivity())
    }

    private var mRecyclerView: RecyclerView? = null
    /**
     * Lazy because it needs a context. It is first created inside initialRecyclerView, which wraps
     * it in a ConcatAdapter.
     */
    private val footerStatusAdapter by lazy {
        FooterStatusAdapter(requireContext(), LoadingItemListSection)
    }

    private val eclipseWebViewManager by lazy {
        EclipseWebViewManager(requireActivity())
    }

    /**
     * Only the home view model is passed to the base class here; the inbox and promo models are
     * not in this list.
     */
    override val viewModels: List<BaseCustomerViewModel>
        get() = listOf(sharedViewModel)

    override fun bindLayout(container: ViewGroup?): FragmentBrazeBinding {
        return FragmentBrazeBinding.inflate(layoutInflater, container, false)
    }

    /**
     * The recycler must be set up before showEmptyBraze. Otherwise the footer collection would be
     * set on an adapter that is not yet attached, and the InitialLoad item it sets would not be
     * replaced.
     */
    override fun initializeView(binding: FragmentBrazeBinding) {
        initialRecyclerView()
        initSwipeRefresh()
        showEmptyBraze()
        inboxAnalytics.setScreenTracker(
            "Inbox/Update",
            BrazeFragment::class.java.simpleName,
        )
    }

    private fun initSwipeRefresh() {
        viewBinding.appboyContentCardsSwipeContainer.setOnRefreshListener {
            // The spinner is cleared at once instead of waiting for the reload to finish.
            viewBinding.appboyContentCardsSwipeContainer.isRefreshing = false
            sharedViewModel.reloadBrazeContent(true)
        }
    }

    override fun handleConnectionState(connectionState: ConnectionState) {
        if (connectionState == ConnectionState.OFFLINE) {
            showSnackBarOffline()
        }
    }

    private fun initialRecyclerView() {
        mRecyclerView = viewBinding.comBrazeContentCardsRecycler
        mRecyclerView?.adapter = ConcatAdapter(footerStatusAdapter)
        mRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        footerStatusAdapter.setCollection(StatusItem.InitialLoad())
    }

    private fun showPromoDetail(
        url: String,
        position: Int,
    ) {
        // Keeps the text after the last "&promoid=". For example, "...&promoid=42" gives "42". If
        // the marker is missing, the whole URL is used as the id.
        val splitUrl = url.split("&promoid=").last()
        viewModelPromo.setPromoItem(
            splitUrl,
            getString(R.string.la_dashboard_home_promo_label),
            false,
            "INBOX",
            position.orZero(),
        )
        fragmentSupportManager.show(PromoDetailFragment())
    }

    private fun navigateToApplink(
        url: String,
        title: String,
    ) {
        val applink = url.split(INBOX_APP_LINK).last()

        when {
            applink.contains("kurma") -> {
                homeExternalRouter.navigateToSharia(url) { object : ShariaModule.Callback {} }
            }

            applink.contains(INBOX_BLACKFOREST) -> {
                val promoId = url.split("detail?id=").last()

                viewModelPromo.setPromoItem(
                    promoId,
                    getString(R.string.la_dashboard_home_promo_label),
                    false,
                    "INBOX",
                    0,
                )
                fragmentSupportManager.show(PromoDetailFragment())
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // When everything was marked read, the next visit reopens the information tab. This cast
        // requires tabLastScreen to be a MutableLiveData at runtime.
        if (inboxViewModel.markAllRead.value == true) {
            (inboxViewModel.tabLastScreen as MutableLiveData<String>).value = "TAB_INFORMATION"
        }
        // Whenever the current home screen is anything other than "inbox", the Braze click flag is
        // reset to false.
        observe(sharedViewModel.currentScreen) {
            if (it != "inbox") {
                inboxViewModel.setOnCLickBraze(false)
            }
        }
    }

    /**
     * Sets the footer to a status with a title, a description and an illustration. This stands in
     * for an empty list.
     */
    private fun showEmptyBraze() {
        footerStatusAdapter.setCollection(
            StatusItem.Default(
                getString(R.string.la_dashboard_inbox_state_label_no_inbox),
                getString(R.string.la_dashboard_inbox_state_desc_no_inbox),
                R.drawable.la_dashboard_inbox_status_no_inbox_il_medium_inline,
            ),
        )
    }

    companion object {
        const val INBOX_APP_LINK = "applink/"
        const val INBOX_BLACKFOREST = "blackforest"
        const val INBOX_MICRO_WEB = "/microweb"
        const val INBOX_PROMO_ID = "promoid="
        const val INBOX_WEB_VIEW = "/webview"
        const val INBOX_WEB_VIEW_EXTERNAL = "/applink/webview/external"
        const val INBOX_WEB_VIEW_INTERNAL = "/applink/webview/internal"
        const val MAX_CONTENT_CARDS_TTL_SECONDS = 60
        const val TITLE_BRAZE = "tt"

        fun build(): BrazeFragment {
            return BrazeFragment()
        }
    }
}
