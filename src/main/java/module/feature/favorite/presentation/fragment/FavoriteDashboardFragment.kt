/*
 * Shows the user's favorites as a paged, category-filtered list. Each page request goes through
 * FavoriteDashboardViewModel, and the fragment watches two of its streams. Successful pages are
 * appended to a local dataList and to the list adapter. Other statuses become full-screen states
 * in a footer adapter, but only while nothing has loaded yet. Category chips, pull-to-refresh and
 * a changed-data flag on the activity-scoped view model all reset the page counters and reload
 * from page 1. Scrolling near the end asks for the next page until the page cap is reached.
 */
package module.feature.favorite.presentation.fragment

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.ConnectionState
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.basepresentation.getOfflineListItem
import module.feature.favorite.domain.model.Favorite
import module.feature.favorite.domain.model.FavoriteCategory
import module.feature.favorite.domain.model.StatusFavorite
import module.feature.favorite.presentation.R
import module.feature.favorite.presentation.adapter.FavoriteCollectionAdapter
import module.feature.favorite.presentation.analytics.FavoriteAnalytics
import module.feature.favorite.presentation.databinding.FragmentFavoriteDashboardBinding
import module.feature.favorite.presentation.router.FavoriteRouter
import module.feature.favorite.presentation.util.FavoriteItemDecoration
import module.feature.favorite.presentation.util.InfinitePagingController
import module.feature.favorite.presentation.viewmodel.FavoriteActivityViewModel
import module.feature.favorite.presentation.viewmodel.FavoriteDashboardViewModel
import module.libraries.widget.chip.WidgetChipSecondary
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible
import module.template.collection.adapter.FooterStatusAdapter
import module.template.collection.collection.StatusItem
import module.template.collection.collection.loading.LoadingItemListCard

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class FavoriteDashboardFragment :
    Hilt_FavoriteDashboardFragment<FragmentFavoriteDashboardBinding, FavoriteRouter>() {

    /**
     * INITIAL_CATEGORY is sent as the category id when no chip has been picked. It is the same id
     * 0 that updateCategories pre-checks.
     */
    companion object {
        private const val INITIAL_CATEGORY = 0
        private const val INITIAL_PAGE = 1
    }

    @Inject
    lateinit var analyticsFavorite: FavoriteAnalytics
    /**
     * Fragment-scoped, so the categories and paging state live only as long as this screen.
     */
    private val viewModel: FavoriteDashboardViewModel by viewModels()

    /**
     * Activity-scoped, so the detail screen can read the values written in onFavoriteClick.
     */
    private val sharedViewModel: FavoriteActivityViewModel by activityViewModels()

    private lateinit var infinitePagingController: InfinitePagingController

    /**
     * Null means no chip has been tapped yet. Loads then use INITIAL_CATEGORY.
     */
    private var selectedCategory: FavoriteCategory? = null

    private val favoriteCollectionAdapter: FavoriteCollectionAdapter by lazy {
        FavoriteCollectionAdapter(requireContext())
    }

    /**
     * Shown after the list through a ConcatAdapter. It holds the loading spinner, the retry item
     * and the full-screen empty, error, maintenance and offline states.
     */
    private val footerStatusAdapter: FooterStatusAdapter by lazy {
        FooterStatusAdapter(
            requireContext(),
            LoadingItemListCard
        )
    }

    /**
     * nextPage is the page the next load will ask for. maxPage is the last page allowed. Both are
     * reset to INITIAL_PAGE in resetFavoriteCollectionState.
     */
    private var nextPage: Int = 1
    private var maxPage: Int = 1
    /**
     * Keeps every item loaded since the last reset. Its emptiness decides between the initial and
     * load-more spinners. It also decides whether a non-success status shows a full-screen state.
     */
    private val dataList: MutableList<Favorite> = mutableListOf()


    /**
     * Exposes the dashboard view model to the base fragment.
     */
    override val viewModels: List<BaseCustomerViewModel>
        get() = listOf(viewModel)

    override fun bindLayout(container: ViewGroup?): FragmentFavoriteDashboardBinding {
        return FragmentFavoriteDashboardBinding.inflate(layoutInflater)
    }

    /**
     * initRecyclerView must run first. initItem can call resetFavoriteCollectionState, which uses
     * the lateinit infinitePagingController and would throw if it were not yet set.
     */
    override fun initializeView() {
        initRecyclerView()
        initItem()
        initObserver()
        initSwipeRefresh()
    }

    override fun onResume() {
        super.onResume()
        analyticsFavorite.setScreenTracker(
            "Favorite/Favorite_Transaction",
            FavoriteDashboardFragment::class.java.simpleName
        )
    }

    private fun initItem() {
        // The `== true` check means a null categories value is not fetched here. Only a
        // known-empty list triggers getCategories.
        if (viewModel.categories.value?.isEmpty() == true) {
            viewModel.getCategories()
        }
        // When another screen has flagged a change, the old pages are dropped before loading, so
        // page 1 is fetched again.
        if (sharedViewModel.dataHasChanged) {
            resetFavoriteCollectionState()
        }
        loadFavoriteCollection()
    }

    private fun initObserver() {
        // On success, the page's items are appended and the cap is set. For example, after a reset
        // the fragment loads page 1, and success moves nextPage to 2 and maxPage to 3. Pages 2 and
        // 3 then load, and after page 3 nextPage becomes 4, so loadFavoriteCollection stops.
        observe(viewModel.favoriteStatus) {
            when (this) {
                is StatusFavorite.Success -> {
                    dismissLoading()
                    dataList.addAll(data)
                    favoriteCollectionAdapter.addItemsToCollection(data)
                    nextPage += 1
                    // fixed page limit
                    maxPage = 3
                    infinitePagingController.resetLoadMore()
                }

                else -> {
                    // Once items are on screen, failed or empty later pages leave the list as it
                    // is and show no full-screen state.
                    if (dataList.isEmpty()) {
                        showEmptyState(this)
                    }
                }
            }
        }

        observe(viewModel.categories) {
            if (isNotEmpty()) {
                viewBinding.containerChip.visible()
                updateCategories(this)
            } else {
                viewBinding.containerChip.gone()
            }
        }
    }

    private fun updateCategories(categoryList: List<FavoriteCategory>) {
        // Adds one chip per category. A chip is checked if it matches the selected category, or if
        // nothing is selected and its id is 0.
        categoryList.map { category ->
            val chip = WidgetChipSecondary(requireContext())
            chip.text = category.categoryName
            chip.setOnClickListener {
                onCategoryClick(category)
            }
            viewBinding.chipGroup.addView(chip)

            if (selectedCategory != null && selectedCategory?.idCategory == category.idCategory) {
                viewBinding.chipGroup.check(chip.id)
            }

            if (selectedCategory == null && category.idCategory == 0) {
                viewBinding.chipGroup.check(chip.id)
            }
        }
    }

    private fun onCategoryClick(category: FavoriteCategory) {
        // Switching category restarts paging at page 1 for the new id and clears the items already
        // shown.
        selectedCategory = category
        resetFavoriteCollectionState()
        loadFavoriteCollection()
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL
        // The scroll listener only asks for more once the adapter already holds items. This stops
        // scrolling on an empty list from firing a duplicate first-page request.
        infinitePagingController =
            InfinitePagingController(layoutManager, object : InfinitePagingController.PageListener {
                override fun onLoadMore() {
                    if (favoriteCollectionAdapter.getItemCollection().isNotEmpty()) {
                        loadFavoriteCollection()
                    }
                }
            })
        // The list starts empty. Items arrive only through addItemsToCollection in the success
        // branch.
        favoriteCollectionAdapter.setNewCollection(emptyArray())
        favoriteCollectionAdapter.setOnEventListener(::onFavoriteClick)
        with(viewBinding.viewCollectionRecyclerview) {
            this.layoutManager = layoutManager
            addItemDecoration(
                FavoriteItemDecoration(context.resources.getDimensionPixelSize(R.dimen.la_padding_dextar))
            )
            adapter = ConcatAdapter(
                favoriteCollectionAdapter,
                footerStatusAdapter
            )
            addOnScrollListener(infinitePagingController)
        }
    }

    private fun onFavoriteClick(favorite: Favorite) {
        sharedViewModel.selectedFavorite = favorite

        // If categories has no value, categoryName keeps whatever it held before. If no category
        // id matches, it becomes an empty string.
        viewModel.categories.value?.let { categories ->
            sharedViewModel.categoryName =
                categories.firstOrNull { it.idCategory == favorite.categoryId }?.categoryName ?: ""
        }
        analyticsFavorite.onFavoriteMenuList(favorite.menuName, sharedViewModel.categoryName)
        navigateToDetail()
    }

    private fun navigateToDetail() {
        navigation.goToDetailFavorite()
    }

    private fun loadFavoriteCollection() {
        // Page 1 is always allowed, even though maxPage is also 1 after a reset. Any later page
        // must not exceed maxPage.
        if (nextPage != INITIAL_PAGE && nextPage > maxPage) return

        // Exactly one request is made: category 0 when nothing is selected, otherwise the selected
        // id.
        if (selectedCategory == null) {
            viewModel.getFavoriteList(nextPage, INITIAL_CATEGORY)
        }

        selectedCategory?.let {
            viewModel.getFavoriteList(nextPage, it.idCategory)
        }
    }

    private fun initSwipeRefresh() {
        viewBinding.viewCollectionSwipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is hidden at once, and the footer's initial-load item shows
            // progress instead.
            viewBinding.viewCollectionSwipeRefreshLayout.isRefreshing = false
            resetFavoriteCollectionState()
            loadFavoriteCollection()
        }
    }

    /**
     * The view model's favorite status is reset along with the counters and lists, and then the
     * adapter is cleared. resetLoadMore is called here and after each successful page.
     */
    private fun resetFavoriteCollectionState() {
        nextPage = INITIAL_PAGE
        maxPage = INITIAL_PAGE
        dataList.clear()
        viewModel.resetStateFavorite()

        favoriteCollectionAdapter.clearCollection()

        infinitePagingController.resetLoadMore()
    }

    override fun showLoading(message: String) {
        // With no items loaded, the full initial-load item is shown. Otherwise a smaller load-more
        // item appears below the existing list.
        if (dataList.isEmpty()) {
            footerStatusAdapter.setCollection(StatusItem.InitialLoad())
        } else {
            footerStatusAdapter.setCollection(StatusItem.LoadMore())
        }
    }

    override fun dismissLoading() {
        footerStatusAdapter.setCollection(StatusItem.Idle)
    }

    override fun showErrorMessage(message: String) {
        footerStatusAdapter.setCollection(StatusItem.Failed("Oops", message))
    }

    override fun handleConnectionState(connectionState: ConnectionState) {
        super.handleConnectionState(connectionState)
        // Going offline with items already loaded keeps the list. Only an empty screen switches to
        // the offline state.
        if (connectionState == ConnectionState.OFFLINE && dataList.isEmpty()){
            showEmptyState(StatusFavorite.Offline)
        }
    }

    private fun showEmptyState(status: StatusFavorite) {
        when (status) {
            StatusFavorite.Empty -> {
                footerStatusAdapter.setCollection(
                    StatusItem.Default(
                        title = getString(R.string.la_favorite_dashboard_emptystate_label),
                        description = getString(R.string.la_favorite_dashboard_emptystate_desc),
                        image = R.drawable.la_favorite_dashboard_emptystate_il_medium_inline
                    )
                )
            }

            // Retry calls initItem, which reloads using the current nextPage and selected
            // category. It also refetches categories if they are known to be empty.
            StatusFavorite.Error -> {
                footerStatusAdapter.setCollection(
                    StatusItem.Default(
                        title = getString(R.string.la_favorite_dashboard_loadingfailed_label),
                        description = getString(R.string.la_favorite_dashboard_loadingfailed_desc),
                        image = R.drawable.la_favorite_dashboard_loadingfailed_il_medium_inline,
                        action = getString(R.string.la_favorite_dashboard_loadingfailed_action),
                        actionListener = {
                            initItem()
                        }
                    )
                )
            }

            StatusFavorite.Maintenance -> {
                footerStatusAdapter.setCollection(
                    StatusItem.Default(
                        title = getString(R.string.la_favorite_emptystate_maintenance_label),
                        description = getString(R.string.la_favorite_emptystate_maintenance_desc),
                        image = R.drawable.la_favorite_emptystate_maintenance_il_medium_inline
                    )
                )
            }

            StatusFavorite.Offline -> {
                footerStatusAdapter.setCollection(
                    getOfflineListItem {
                        initItem()
                    }
                )
            }

            else -> Unit
        }
    }
}
