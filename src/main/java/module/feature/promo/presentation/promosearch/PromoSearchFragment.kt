/*
 * Shows a searchable promo list that loads more pages as the user scrolls, with a status footer,
 * an empty state and an offline panel. initializeView builds the list from a ConcatAdapter of
 * promo items plus a status footer, then observes view-model streams. The first-page stream
 * replaces the list, the more-pages stream appends to it, the loading flag drives the footer and
 * the connection state swaps the list for the offline panel. Searching, clearing the field or
 * retrying asks for page 0 again. Tapping an item stores it in the activity-scoped view model
 * before the detail fragment is shown.
 */
package module.feature.promo.presentation.promosearch

import android.content.Context
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.basepresentation.ConnectionState
import module.feature.promo.presentation.PromoRouter
import module.feature.promo.presentation.PromoViewModel
import module.feature.promo.presentation.R
import module.feature.promo.presentation.anaytic.PromoAnalytic
import module.feature.promo.presentation.databinding.FragmentPromoSearchBinding
import module.feature.promo.presentation.promodetail.PromoDetailFragment
import module.feature.promo.presentation.promosearch.adapter.PromoItemAdapter
import module.feature.promo.presentation.promosearch.util.InfinitePagingController
import module.features.promo.domain.model.PromoItem
import module.libraries.core.host.Host
import module.libraries.widget.field.contract.FieldContract
import module.libraries.widget.field.contract.ValidationListener
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible
import module.template.collection.adapter.FooterStatusAdapter
import module.template.collection.collection.StatusItem
import module.template.collection.collection.loading.LoadingItemListCard

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class PromoSearchFragment : Hilt_PromoSearchFragment<FragmentPromoSearchBinding, PromoRouter>() {

    companion object {
        /**
         * Passed both to the detail screen and to the banner-click analytics event, so both record
         * the same origin.
         */
        const val EVENT_ORIGIN_SEE_ALL_PAGE = "see_all_page"
    }

    override val showElevationAppBarLayout: Boolean
        get() = false

    @Inject
    lateinit var promoAnalytics: PromoAnalytic

    /**
     * Scoped to this fragment; it owns the search query, paging and loading state.
     */
    private val viewModel by viewModels<PromoSearchViewModel>()
    /**
     * Scoped to the activity, so the selection stored here stays outside this fragment's lifetime
     * when the detail screen opens.
     */
    private val sharedViewModel by activityViewModels<PromoViewModel>()
    /**
     * Lazy because requireActivity throws before the fragment is attached.
     */
    private val fragmentSupportManager by lazy { Host(requireActivity()) }

    override fun bindLayout(container: ViewGroup?): FragmentPromoSearchBinding {
        return FragmentPromoSearchBinding.inflate(
            layoutInflater,
            container,
            false
        )
    }

    /**
     * The promo must be stored in the shared view model before the detail fragment is shown.
     */
    private fun openPromoDetail(dataPromo: PromoItem, eventOrigin: String, positionList: Int) {
        sharedViewModel.setPromoItem(
            promoItem = dataPromo.id,
            title = getString(R.string.la_dashboard_home_promo_label),
            isHardsellDetail = false,
            eventOrigin = eventOrigin,
            positionList = positionList
        )
        fragmentSupportManager.show(PromoDetailFragment())
    }

    override fun initializeView() {
        with(viewBinding) {

            promoAnalytics.setScreenTracker(
                screenName = "Promo/List_Promo_Category",
                screenClass = this@PromoSearchFragment::class.java.simpleName
            )
            val adapterSearch = PromoItemAdapter(requireContext())
            val footerAdapter = FooterStatusAdapter(requireContext(), LoadingItemListCard)
            val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            // When the controller signals the end of the list, the next page is fetched through
            // getMorePromoList. Results arrive on listMorePromo.
            val onPagingController = object : InfinitePagingController.PageListener {
                override fun onLoadMore() {
                    viewModel.getMorePromoList()
                }
            }.let {
                InfinitePagingController(linearLayoutManager, pageListener = it)
            }
            // Falls back to zero spacing if the fragment has no context.
            val promoItemDecoration = PromoItemDecorator(
                context?.resources?.getDimensionPixelSize(
                    R.dimen.la_padding_dextar
                ) ?: 0
            )
            recyclerViewPromo.addItemDecoration(promoItemDecoration)

            // Each first-page result hides the offline panel and shows the empty state only when
            // the list is empty. It then rebuilds the item listener and reattaches the layout
            // manager and adapters.
            observe(viewModel.listPromo) { data ->
                wrapContentConnection.gone()
                searchPromo.visible()
                recyclerViewPromo.visible()
                if (data.isEmpty()) {
                    wrapEmptyList.visible()
                } else {
                    wrapEmptyList.gone()
                }

                adapterSearch.setNewCollection(data)
                adapterSearch.setOnEventListener { promoItem: PromoItem ->
                    val promoPosition = adapterSearch.getItemCollection().indexOf(promoItem) + 1
                    openPromoDetail(promoItem, EVENT_ORIGIN_SEE_ALL_PAGE, promoPosition)

                    promoAnalytics.onPromoBannerClick(
                        eventOrigin = EVENT_ORIGIN_SEE_ALL_PAGE,
                        idBannerList = listOf(promoItem.id),
                        positionBannerList = listOf(promoPosition),
                        bannerName = promoItem.name,
                        isBannerHasCta = promoItem is PromoItem.PromoWithAction
                    )
                }

                recyclerViewPromo.layoutManager = linearLayoutManager
                recyclerViewPromo.adapter = ConcatAdapter(adapterSearch, footerAdapter)
                recyclerViewPromo.addOnScrollListener(onPagingController)

            }

            // Appends the next page to the current items rather than replacing them.
            observe(viewModel.listMorePromo) {
                adapterSearch.addItemsToCollection(it)
            }
            // Hides the keyboard first, then requests page 0 for the submitted text.
            searchPromo.onSearchPressedListener {
                val inputMethodManager: InputMethodManager =
                    requireActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    searchPromo.windowToken,
                    0
                )
                viewModel.getPromoList(it, 0)
            }
            searchPromo.onValidationListener(object : ValidationListener.Validate {
                override fun empty(input: FieldContract, text: String) {
                    // An emptied field reloads the unfiltered first page. Resetting the paging
                    // controller lets load-more trigger again for the fresh list.
                    viewModel.getPromoList("", 0)
                    onPagingController.resetLoadMore()
                }
            })
            observe(viewModel.showLoading) {
                // Comparing with true treats null the same as false. The footer shows a full
                // initial loader when no items exist yet and a load-more row when items are
                // already listed. Otherwise it is idle.
                if (it == true) {
                    if (adapterSearch.getItemCollection().isEmpty()) {
                        footerAdapter.setCollection(StatusItem.InitialLoad())
                    } else {
                        footerAdapter.setCollection(StatusItem.LoadMore())
                    }
                } else {
                    footerAdapter.setCollection(StatusItem.Idle)
                }
            }
            observe(viewModel.connectionState) { connectionState ->
                if (connectionState == ConnectionState.OFFLINE) {
                    wrapContentConnection.visible()
                    searchPromo.gone()
                    recyclerViewPromo.gone()
                } else {
                    wrapContentConnection.gone()
                    searchPromo.visible()
                    recyclerViewPromo.visible()
                }
            }
            // Retry reloads the unfiltered first page. The connection and list observers then
            // restore the views.
            tryAgain.setOnClickListener {
                viewModel.getPromoList("", 0)
            }
            // Initial load: unfiltered query, first page.
            viewModel.getPromoList("", 0)
        }
    }
}
