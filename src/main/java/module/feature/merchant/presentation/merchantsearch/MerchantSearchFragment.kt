/*
 * Shows a searchable, paged list of merchants and switches between the list and several empty
 * states as loading results change. Every onResume requests the location permissions. When they
 * are granted and location is on, or rows are already loaded, it clears the adapter, resets paging
 * and asks the view model for the first page. Otherwise it shows the location empty state, or a
 * snackbar that links to the app's settings. Pages from listMerchant are appended to
 * merchantAdapter, InfinitePagingContoller asks for more as the user scrolls, and uiStateMerchant
 * decides which empty-state view and footer status row are shown.
 */
package module.feature.merchant.presentation.merchantsearch

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basedata.ApplicationId
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.basepresentation.ConnectionState
import module.feature.merchant.domain.model.Merchant
import module.feature.merchant.presentation.MerchantRouter
import module.feature.merchant.presentation.MerchantViewModel
import module.feature.merchant.presentation.R
import module.feature.merchant.presentation.UiStateMerchant
import module.feature.merchant.presentation.analytic.MerchantAnalytics
import module.feature.merchant.presentation.databinding.FragmentMerchantSearchBinding
import module.feature.merchant.presentation.merchantsearch.adapter.MerchantItemAdapter
import module.feature.merchant.presentation.merchantsearch.util.InfinitePagingContoller
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.SnackbarAction
import module.libraries.permission.helper.PermissionHelper
import module.libraries.permission.listener.PermissionListener
import module.libraries.widget.field.contract.FieldContract
import module.libraries.widget.field.contract.ValidationListener
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible
import module.template.collection.adapter.FooterStatusAdapter
import module.template.collection.collection.StatusItem
import module.template.collection.collection.loading.LoadingItemListSection
import module.template.collection.state.EmptyStateTemplate

/**
 * The generated Hilt_ parent extends the base class given here, so the injected fields below are
 * set before the fragment uses them.
 */
@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class MerchantSearchFragment :
    Hilt_MerchantSearchFragment<FragmentMerchantSearchBinding, MerchantRouter>() {

    /**
     * Used only by enableLocation to build the package: URI that opens this app's details page in
     * system settings.
     */
    @Inject
    @ApplicationId
    lateinit var applicationID: String

    /**
     * Built on each read, so it always returns the same fragment-scoped viewModel instance.
     */
    override val viewModels: List<MerchantSearchViewModel>
        get() = listOf(viewModel)

    override val showElevationAppBarLayout: Boolean = false

    override fun bindLayout(container: ViewGroup?): FragmentMerchantSearchBinding {
        return FragmentMerchantSearchBinding.inflate(layoutInflater, container, false)
    }

    /**
     * viewModel lives as long as this fragment, while sharedViewModel is scoped to the activity so
     * that other screens can read what this one stores there.
     */
    private val viewModel: MerchantSearchViewModel by viewModels()
    private val sharedViewModel: MerchantViewModel by activityViewModels()

    @Inject
    lateinit var merchantAnalytics: MerchantAnalytics

    /**
     * Created lazily on the first checkPermission call, which comes from onResume or a
     * pull-to-refresh.
     */
    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(this)
    }

    override val appBarTitle: String by lazy {
        getString(R.string.la_nearbymerch_search_appbar_label)
    }

    /**
     * Both adapters call requireContext when first touched, so they must not be read before the
     * fragment is attached; initializeViewModel is their first use.
     */
    private val merchantAdapter: MerchantItemAdapter by lazy {
        MerchantItemAdapter(requireContext())
    }

    internal val footerStatusAdapter: FooterStatusAdapter by lazy {
        FooterStatusAdapter(requireContext(), LoadingItemListSection)
    }

    /**
     * Assigned in initializeViewModel, and used by the granted callback, the refresh listener and
     * the empty-field listener; reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var infiniteScroll: InfinitePagingContoller

    /**
     * The merchant is stored in the activity-scoped model before navigating, so the detail
     * destination can read it from there.
     */
    private fun openMerchantDetail(merchantItem: Merchant) {
        sharedViewModel.setMerchantItem(merchantItem)
        navigation.navigateToMerchantDetail()
    }

    /**
     * Runs again on return from the settings screens opened by enableLocation or the location
     * empty state, so granting permission or turning location on there reloads the list.
     */
    override fun onResume() {
        super.onResume()
        checkPermission()
    }

    override fun initializeView() {
        initializeViewModel()
    }

    private fun checkPermission() {
        with(viewBinding) {
            with(viewModel) {
                // Stops any pull-to-refresh spinner before the permission request, so it does not
                // keep spinning during the dialog or after a denial.
                idSwipeMerchantSearch.isRefreshing = false
                permissionHelper.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .listener(object : PermissionListener.Request {
                        override fun granted() {
                            // A null listMerchant value counts as empty. Example: GPS off and no
                            // rows gives LocationFailed, which hides the list and shows
                            // idLLocation; GPS off with rows already shown still reloads.
                            if (checkGps() || listMerchant.value?.isNotEmpty() == true) {
                                // Rows are cleared and load-more tracking is reset before the
                                // first page is requested, because listMerchant emissions are
                                // appended and old rows would otherwise stay above the new page.
                                merchantAdapter.clearCollection()
                                infiniteScroll.resetLoadMore()
                                getInitialMerchant()
                            } else {
                                uiStateMerchant.value = UiStateMerchant.LocationFailed
                            }
                        }

                        // A denial shows an error snackbar whose action opens app settings, where
                        // the permission can be granted by hand.
                        override fun denied() {
                            enableLocation()
                        }
                    })
            }
        }
    }

    /**
     * On API 28 and above, this checks whether the GPS provider itself is enabled. Below that, it
     * reads the secure LOCATION_MODE setting (missing reads as 0, which is LOCATION_MODE_OFF) and
     * treats any other mode, including network-only, as on.
     */
    private fun checkGps() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        (requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
    } else {
        Settings.Secure.getInt(
            requireContext().contentResolver,
            Settings.Secure.LOCATION_MODE, 0
        ) != Settings.Secure.LOCATION_MODE_OFF
    }

    /**
     * Shows the offline snackbar only when the state is OFFLINE and the view model's
     * fragmentConnectionState is true; other states are ignored here.
     */
    override fun handleConnectionState(connectionState: ConnectionState) {
        with(viewModel) {
            if (connectionState == ConnectionState.OFFLINE && fragmentConnectionState) {
                showSnackBarOffline()
            }
        }
    }

    private fun initializeViewModel() {
        with(viewBinding) {
            with(viewModel) {

                // One layout manager instance is given to both the paging controller and the
                // RecyclerView, so the controller reads positions from the list it is attached to.
                val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

                infiniteScroll = InfinitePagingContoller(
                    linearLayoutManager,
                    object : InfinitePagingContoller.PageListener {
                        override fun onLoadMore() {
                            getMoreMerchant()
                        }
                    }
                )

                idRvMerchantSearch.apply {
                    layoutManager = linearLayoutManager
                    // ConcatAdapter puts the footer status row after all merchant rows, so loading
                    // and not-found indicators appear at the end of the list.
                    adapter = ConcatAdapter(merchantAdapter, footerStatusAdapter)
                    addOnScrollListener(infiniteScroll)

                    // Analytics fire before navigation. The id is sent both as text and converted
                    // with toInt. The last argument, name, resolves to the view model's property
                    // through the with(viewModel) receiver.
                    merchantAdapter.setOnEventListener {
                        merchantAnalytics.onMerchantDetailsClick(listOf(it.id), listOf(
                            it.id.toInt()), it.name, name)
                        openMerchantDetail(it)
                    }
                }

                // Each emission is added to the existing rows rather than replacing them, which is
                // why every reload path clears the adapter first.
                listMerchant.observe(viewLifecycleOwner) { items ->
                    merchantAdapter.addItemsToCollection(items)
                }

                idSearchMerchant.apply {
                    setHint(requireContext().getString(R.string.la_nearbymerch_search_hint))
                    // Hides the keyboard, drops the current rows, then asks the view model to
                    // search for the entered text.
                    onSearchPressedListener { value ->
                        val session: InputMethodManager? =
                            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        session?.hideSoftInputFromWindow(idSearchMerchant.windowToken, 0)
                        merchantAdapter.clearCollection()
                        findMerchant(value)
                    }
                    onValidationListener(object : ValidationListener.Validate {
                        // Clearing the field goes back to the unfiltered first page and restores
                        // the hint.
                        override fun empty(field: FieldContract, value: String) {
                            merchantAdapter.clearCollection()
                            getInitialMerchant()
                            infiniteScroll.resetLoadMore()
                            idSearchMerchant.setHint(requireContext().getString(R.string.la_nearbymerch_search_hint))
                        }
                    })
                }

                // Resets paging, clears rows and puts the view model's name back into the field.
                // checkPermission then does the actual reload, after the permission and location
                // checks.
                idSwipeMerchantSearch.setOnRefreshListener {
                    infiniteScroll.resetLoadMore()
                    merchantAdapter.clearCollection()
                    idSearchMerchant.setText(name)
                    idSearchMerchant.setHint(requireContext().getString(R.string.la_nearbymerch_search_hint))
                    checkPermission()
                }

                /**
                 * empty state for [UiStateMerchant.LocationFailed]
                 */

                idLLocation.apply {
                    setTitle(getString(R.string.la_nearbymerch_bottomsheet_location_label))
                    setDescription(getString(R.string.la_nearbymerch_bottomsheet_location_desc))
                    setImage(R.drawable.la_nearbymerch_location_il_medium_inline)
                    // Opens the system location settings; onResume rechecks GPS when the user
                    // returns.
                    setActionPrimary(getString(R.string.la_nearbymerch_bottomsheet_location_action)) {
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                }

                /**
                 * empty state for [UiStateMerchant.NoInternet]
                 */

                idLLostConnection.apply {
                    setTitle(getString(R.string.la_label_title_warning_connection))
                    setDescription(getString(R.string.la_nearbymerch_emptystate_offline_desc))
                    setImage(R.drawable.la_nearbymerch_emptystate_offline_il_medium_inline)
                    setActionPrimary(getString(R.string.la_nearbymerch_emptystate_offline_action)) {
                        // Retry requests the first page directly, without repeating the permission
                        // check.
                        getInitialMerchant()
                    }
                }

                /**
                 * empty state for [UiStateMerchant.Failed]
                 */

                idLRetryData.apply {
                    setTitle(getString(R.string.la_label_title_emptystate_nodata))
                    setDescription(getString(R.string.la_nearbymerch_emptystate_errorloading_desc))
                    setImage(R.drawable.la_nearbymerch_emptystate_errorloading_il_medium_inline)
                    setActionPrimary(getString(R.string.la_nearbymerch_emptystate_errorloading_action)) {
                        getInitialMerchant()
                    }
                }

                // Each state first stops the spinner, hides all four empty-state views and resets
                // the footer to Idle, so only what its branch turns back on stays visible.
                observe(uiStateMerchant) { state ->
                    idSwipeMerchantSearch.isRefreshing = false

                    idLRetryData.gone()
                    idLNoData.gone()
                    idLLostConnection.gone()
                    idLLocation.gone()

                    footerStatusAdapter.setCollection(StatusItem.Idle)

                    when (state) {
                        // A connection failure keeps the current rows and shows a snackbar, while
                        // NoInternet below hides the list and shows the full offline empty state.
                        UiStateMerchant.ConnectionFailed -> {
                            showSnackBarOffline()
                            idRvMerchantSearch.visible()
                        }
                        UiStateMerchant.NoInternet -> {
                            idRvMerchantSearch.gone()
                            idLLostConnection.visible()
                        }
                        // Only idLNoData is made visible here; the list's visibility is left as it
                        // was.
                        UiStateMerchant.EmptyCollection -> {
                            idLNoData.apply {
                                EmptyStateTemplate(
                                    context = requireContext()
                                )
                            }.visible()
                        }
                        UiStateMerchant.Failed -> {
                            idRvMerchantSearch.gone()
                            idLRetryData.visible()
                        }
                        UiStateMerchant.LoadingDefault -> {
                            footerStatusAdapter.setCollection(StatusItem.Idle)
                        }
                        // No rows yet shows the initial-load footer. LoadingIsNotEmpty shows a
                        // load-more row under the rows already present.
                        UiStateMerchant.LoadingIsEmpty -> {
                            footerStatusAdapter.setCollection(StatusItem.InitialLoad())
                        }
                        UiStateMerchant.LoadingIsNotEmpty -> {
                            footerStatusAdapter.setCollection((StatusItem.LoadMore()))
                        }
                        UiStateMerchant.LocationFailed -> {
                            idRvMerchantSearch.gone()
                            idLLocation.visible()
                        }
                        // A failed search keeps the list and puts the not-found message in the
                        // footer row.
                        UiStateMerchant.SearchFailed -> {
                            showSearchFailed()
                        }
                        is UiStateMerchant.Success -> {
                            idRvMerchantSearch.visible()
                        }
                        else -> {
                            idRvMerchantSearch.visible()
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the not-found title, description and illustration as the last list row through
     * footerStatusAdapter, not as a separate empty-state view.
     */
    internal fun showSearchFailed() {
        footerStatusAdapter.setCollection(
            StatusItem.Failed(
                requireContext().getString(R.string.la_nearbymerch_search_notfound_label),
                requireContext().getString(R.string.la_nearbymerch_search_notfound_desc),
                R.drawable.il_large_graphicon_search_not_found
            )
        )
    }

    /**
     * The error snackbar's action opens this app's details page in system settings; returning from
     * it triggers onResume, which requests the permissions again.
     */
    private fun enableLocation() {
        SnackbarAction(
            requireContext(),
            AbstractSnackbar.Content(
                getString(R.string.la_nearbymerch_snackbar_locaccessdeny_label),
                state = AbstractSnackbar.State.ERROR
            ),
            getString(R.string.la_nearbymerch_snackbar_locaccessdeny_action)
        ) { requireContext().startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$applicationID"))) }.showSnackbar()
    }
}
