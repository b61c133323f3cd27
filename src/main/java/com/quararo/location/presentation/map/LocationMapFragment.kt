/*
 * Runs a location picker with two screens in one view: a search list of history and place results,
 * and a map with an address bar. Two view models drive it. The map view model checks location
 * settings, gets the device position and turns coordinates into addresses. The search view model
 * handles permission, history, search and saving history. Their state flows are collected in
 * initializeView and dispatched by renderState and renderSearchState, and UI actions send events
 * back. hasShowSearchLocation switches screens, and shouldGetLatLng decides whether a camera stop
 * triggers an address lookup. Confirm returns the camera target as a LocationResult through
 * resultCallback.
 */
package com.quararo.location.presentation.map

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.quararo.location.Location
import com.quararo.location.LocationResult
import com.quararo.location.R
import com.quararo.location.data.LocationSearchHistoryRepository
import com.quararo.location.databinding.ViewTemplateLocationBinding
import com.quararo.location.presentation.map.contract.LocationMapContract
import com.quararo.location.presentation.map.viewmodel.LocationMapViewModel
import com.quararo.location.presentation.search.contract.LocationSearchContract
import com.quararo.location.presentation.search.onItemClick
import com.quararo.location.presentation.search.onLoadHistoryFailed
import com.quararo.location.presentation.search.onLoadHistoryLoading
import com.quararo.location.presentation.search.onLoadHistorySuccess
import com.quararo.location.presentation.search.onQueryLessThan3Character
import com.quararo.location.presentation.search.onSearchFailed as onSearchFailedState
import com.quararo.location.presentation.search.onSearchLoading
import com.quararo.location.presentation.search.onSearchSuccess as onSearchSuccessState
import com.quararo.location.presentation.search.viewmodel.LocationSearchViewModel
import com.quararo.location.usecase.CheckLocationSetting
import com.quararo.location.usecase.GetLatLng
import com.quararo.location.usecase.GetLocationAddress
import com.quararo.location.usecase.GetLocationAddressByPlaceId
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.properties.Delegates
import module.feature.confirmation.ui.ConfirmSheet
import module.libraries.core.extension.getMetadata
import module.libraries.core.fragment.micfeat.BaseMicroFeatureFragment
import module.libraries.core.view.hideKeyboard
import module.libraries.image.ImageLoaderImpl
import module.libraries.permission.helper.PermissionHelper
import module.libraries.permission.listener.PermissionListener
import module.libraries.widget.component.model.Content
import module.libraries.widget.field.utilities.textChanged
import module.libraries.widget.label.showOrHide
import module.libraries.widget.model.ValueImage
import module.libraries.widget.model.ValueLabel
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.invisible
import module.libraries.widget.utilities.showOrGone
import module.libraries.widget.utilities.toPx
import module.libraries.widget.utilities.visible
import module.template.collection.adapter.CellAdapter
import module.template.collection.adapter.FooterStatusAdapter
import module.template.collection.adapter.MenuSelectionAdapter
import module.template.collection.collection.cell2.model.Cell2
import module.template.collection.collection.loading.LoadingItemListSection
import module.template.collection.modifier.ViewModifier

/**
 * The repository is used only to build the search view model's factory. When mapTitle or
 * searchTitle is null, showSearch falls back to the default app bar strings for that screen.
 */
open class LocationMapFragment(
    locationSearchHistoryRepository: LocationSearchHistoryRepository,
    private val mapTitle: CharSequence? = null,
    private val searchTitle: CharSequence? = null
) : BaseMicroFeatureFragment<ViewTemplateLocationBinding, LocationResult>(),
    LocationMapContract.Renderer {

    /**
     * Created on first use; the address bar uses it for its icon in both the location and error
     * states.
     */
    private val imageLoader by lazy {
        ImageLoaderImpl()
    }

    /**
     * Its factory runs on first access and uses requireContext, so it only works once the fragment
     * is attached. It calls Places.createClient itself, so initializePlaces must run before the
     * first access.
     */
    internal val locationMapViewModel: LocationMapViewModel by viewModels {
        LocationMapViewModel.Factory(
            getLocationAddress = GetLocationAddress(
                geoDecoderService = Geocoder(requireContext(), Locale.getDefault())
            ),
            getLocationAddressByPlaceId = GetLocationAddressByPlaceId(placesClient = Places.createClient(requireContext())),
            checkLocationSetting = CheckLocationSetting(LocationServices.getSettingsClient(requireContext())),
            getLatLng = GetLatLng(
                fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(
                    requireContext()
                )
            )
        )
    }

    /**
     * Every assignment calls showSearch, even when the value does not change. The initial true
     * does not call it, so onInit assigns true again to lay out the search screen.
     */
    private var hasShowSearchLocation: Boolean by Delegates.observable(true) { _, _, showSearchLocation ->
        showSearch(showSearchLocation)
    }

    /**
     * Holds the job that collects camera-idle positions, started in listenMapLocationUpdate.
     */
    private var mapListenerJob: Job? = null
    /**
     * When false, the next camera-idle position is not sent for an address lookup, and the flag
     * then turns true. It starts false, so the first stop after the map loads is skipped, and the
     * two app-driven camera animations reset it first.
     */
    internal var shouldGetLatLng: Boolean = false

    /**
     * Registered as a field so the launcher exists before the fragment starts. It receives the
     * result of the system dialog that turns on location: OK sends Allow, Canceled sends Deny, and
     * any other code is ignored.
     */
    private val requestEnableLocation =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            when (activityResult.resultCode) {
                Activity.RESULT_OK -> {
                    locationMapViewModel.addEvent(LocationMapContract.Event.RequestLocation.Allow)
                }

                Activity.RESULT_CANCELED -> {
                    locationMapViewModel.addEvent(LocationMapContract.Event.RequestLocation.Deny)
                }

                else -> {}
            }
        }

    /**
     * Null means the user chose current location; otherwise it is the picked search or history
     * item. Once location is enabled, this decides between fetching the device position and
     * showing the picked item.
     */
    private var selectedLocation: Location? = null

    /**
     * Header for the history list: a title cell padded 16 dp left and right and 20 dp top and
     * bottom, then a divider line.
     */
    private val historySectionAdapter: CellAdapter by lazy {
        CellAdapter(
            context = requireContext()
        ).apply {
            setCollection(
                items = listOf(
                    Cell2.TitleDescription(
                        ValueLabel.LabelRes(R.string.cu_location_label_history_title),
                        null
                    ).addModifiers(ViewModifier {
                        it.setPadding(
                            16.toPx(it.context),
                            20.toPx(it.context),
                            16.toPx(it.context),
                            20.toPx(it.context)
                        )
                    }),
                    Cell2.Divider.Line()
                )
            )
        }
    }

    private val historyCollectionAdapter: MenuSelectionAdapter by lazy {
        MenuSelectionAdapter(context = requireContext())
    }

    /**
     * Footer that shows loading or failure under the history items.
     */
    protected val historyStatusAdapter: FooterStatusAdapter by lazy {
        FooterStatusAdapter(
            context = requireContext(),
            loadingItem = LoadingItemListSection
        )
    }

    private val searchCollectionAdapter: MenuSelectionAdapter by lazy {
        MenuSelectionAdapter(context = requireContext())
    }

    protected val searchStatusAdapter: FooterStatusAdapter by lazy {
        FooterStatusAdapter(
            context = requireContext(),
            loadingItem = LoadingItemListSection
        )
    }

    /**
     * Order matters: header, then history items, then the status footer.
     */
    private val historyAdapter: ConcatAdapter by lazy {
        ConcatAdapter(historySectionAdapter, historyCollectionAdapter, historyStatusAdapter)
    }

    /**
     * Search results come first, with their status footer after them.
     */
    private val searchAdapter: ConcatAdapter by lazy {
        ConcatAdapter(searchCollectionAdapter, searchStatusAdapter)
    }

    internal val placeClient: PlacesClient by lazy {
        Places.createClient(requireContext())
    }

    /**
     * The factory receives the history repository and this fragment.
     */
    protected val locationSearchViewModel: LocationSearchViewModel by viewModels(factoryProducer = LocationSearchFactoryProvider(locationSearchHistoryRepository, this))

    /**
     * Cannot be dismissed by back or an outside tap. Its only action opens the system location
     * settings, where location can be turned on; onStart checks again on return.
     */
    private val requestLocationServiceSheet by lazy {
        ConfirmSheet(requireContext()).apply {
            setTitle(getString(R.string.cu_location_rationale_title))
            setDescription(getString(R.string.cu_location_rationale_description))
            setIllustration(R.drawable.il_large_graphicon_request_location)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setPrimaryAction(
                getString(R.string.cu_location_go_to_settings)
            ) {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
    }

    /**
     * MapView needs the host's lifecycle forwarded to it. onCreate is passed here with the saved
     * state, and the other overrides below forward the rest.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.mapLocation.onCreate(savedInstanceState)
    }

    override fun bindLayout(container: ViewGroup?): ViewTemplateLocationBinding {
        return ViewTemplateLocationBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Places is initialized first because reading locationMapViewModel creates a Places client.
     * Both collections use the view lifecycle scope, so they stop when the view is destroyed.
     */
    override fun initializeView(binding: ViewTemplateLocationBinding) {
        initializePlaces()
        locationMapViewModel.stateFlow.onEach {
            renderState(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        locationSearchViewModel.stateFlow.onEach {
            renderSearchState(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * History states go straight to the list helpers. Search results first pass the query guard in
     * onSearchFailed and onSearchSuccess. Permission states start the request, load history, or
     * show the rationale.
     */
    private fun renderSearchState(locationSearchState: LocationSearchContract.State) {
        with(viewBinding.viewTemplateSearchLocation) {
            when (locationSearchState) {
                is LocationSearchContract.State.LoadHistory.Failed -> {
                    onLoadHistoryFailed(
                        historyAdapter = historyAdapter
                    )
                }

                is LocationSearchContract.State.LoadHistory.Loading -> {
                    onLoadHistoryLoading(
                        historyAdapter = historyAdapter,
                        historyStatusAdapter = historyStatusAdapter,
                        historyCollectionAdapter = historyCollectionAdapter
                    )
                }

                is LocationSearchContract.State.LoadHistory.Success -> {
                    onLoadHistorySuccess(
                        data = locationSearchState.result,
                        historyAdapter = historyAdapter,
                        historyStatusAdapter = historyStatusAdapter,
                        historyCollectionAdapter = historyCollectionAdapter
                    )
                }

                is LocationSearchContract.State.Search.Failed -> {
                    onSearchFailed(locationSearchState.query)
                }

                is LocationSearchContract.State.Search.Success -> {
                    onSearchSuccess(locationSearchState.result)
                }

                is LocationSearchContract.State.RequestLocationPermission.Denied -> onRequestLocationPermissionDenied()
                is LocationSearchContract.State.RequestLocationPermission.Granted -> onRequestLocationPermissionGranted()
                is LocationSearchContract.State.RequestLocationPermission.Requested -> onRequestLocationPermissionRequested()
                else -> {}
            }
        }
    }

    /**
     * A result arriving after the user cleared or shortened the text is dropped, so it cannot
     * replace the history or short-query view. Retry sends Search again with the query that
     * failed.
     */
    private fun onSearchFailed(query: String) {
        if (!isQuerySearchable(viewBinding.searchLocation.text)) return
        with(viewBinding.viewTemplateSearchLocation) {
            onSearchFailedState(
                searchAdapter = searchAdapter,
                searchCollectionAdapter = searchCollectionAdapter,
                searchStatusAdapter = searchStatusAdapter
            ) {
                locationSearchViewModel.addEvent(LocationSearchContract.Event.Search(query))
            }
        }
    }

    /**
     * Same guard as onSearchFailed: results are shown only while the field still holds a
     * searchable query.
     */
    private fun onSearchSuccess(result: List<Location>) {
        if (!isQuerySearchable(viewBinding.searchLocation.text)) return
        with(viewBinding.viewTemplateSearchLocation) {
            onSearchSuccessState(
                data = result,
                searchAdapter = searchAdapter,
                searchStatusAdapter = searchStatusAdapter,
                searchCollectionAdapter = searchCollectionAdapter
            )
        }
    }

    /**
     * Each map state goes to its Renderer callback, except GetLatLng.Loading, which only turns on
     * the address shimmer. Unlisted states are ignored.
     */
    private fun renderState(locationMapState: LocationMapContract.State) {
        when (locationMapState) {
            is LocationMapContract.State.Init -> onInit()
            is LocationMapContract.State.FetchLatLng.Failed -> onFetchLatLngFailed(locationMapState.placeId)
            is LocationMapContract.State.FetchLatLng.Loading -> onFetchLatLngLoading()
            is LocationMapContract.State.FetchLatLng.Success -> onFetchLatLngSuccess(locationMapState.location)
            is LocationMapContract.State.GetLocationAddress.Failed -> onGetLocationAddressFailed(
                locationMapState.latitude,
                locationMapState.longitude
            )

            is LocationMapContract.State.GetLocationAddress.Loading -> onGetLocationAddressLoading()
            is LocationMapContract.State.GetLocationAddress.Success -> onGetLocationAddressSuccess(
                locationMapState.location
            )

            is LocationMapContract.State.CheckLocationSetting.Disabled -> onLocationSettingDisabled(
                locationMapState.exception
            )

            is LocationMapContract.State.CheckLocationSetting.Enabled -> onLocationSettingEnabled()
            is LocationMapContract.State.GetLatLng.Loading -> showAddressBarLoading(true)
            is LocationMapContract.State.GetLatLng.Success -> onGetLatLngSuccess(locationMapState.latLng)
            is LocationMapContract.State.GetLatLng.Failed -> onGetLatLngFailed()
            is LocationMapContract.State.RequestLocationService.Allowed -> onRequestLocationServiceAllowed()
            is LocationMapContract.State.RequestLocationService.Denied -> onRequestLocationServiceDenied()
            else -> {}
        }
    }

    /**
     * Wires the close, search and current-location controls and starts listening to camera stops.
     * It ends by asking for location permission; history loads only after the Granted state
     * arrives.
     */
    override fun onInit() {
        viewBinding.closeSheet.setOnClickListener {
            closeFragment()
        }
        hasShowSearchLocation = true
        initializeSearchCollection()
        initializeSearchInputArea()
        listenMapLocationUpdate()
        viewBinding.myLocation.setOnClickListener {
            locationMapViewModel.addEvent(LocationMapContract.Event.GetLatLng)
        }

        locationSearchViewModel.addEvent(LocationSearchContract.Event.RequestLocationPermission.SendRequest)
    }

    /**
     * Intentionally empty: a FetchLatLng load shows no indicator.
     */
    override fun onFetchLatLngLoading() {
    }

    override fun onFetchLatLngSuccess(location: Location) {
        showAddressBarLocation(location)
    }

    /**
     * Retry sends FetchLatLng again with the same placeId.
     */
    override fun onFetchLatLngFailed(placeId: String) {
        showAddressBarError {
            locationMapViewModel.addEvent(LocationMapContract.Event.FetchLatLng(placeId))
        }
    }

    override fun onGetLocationAddressLoading() {
        showAddressBarLoading(true)
    }

    /**
     * Hides the shimmer first so the address group is visible when the location is written into
     * it.
     */
    override fun onGetLocationAddressSuccess(location: Location) {
        showAddressBarLoading(false)
        showAddressBarLocation(location)
    }

    /**
     * Retry sends the lookup again with the same coordinates that failed.
     */
    override fun onGetLocationAddressFailed(latitude: Double, longitude: Double) {
        showAddressBarLoading(false)
        showAddressBarError {
            locationMapViewModel.addEvent(
                LocationMapContract.Event.GetLocationAddress(
                    latitude = latitude,
                    longitude = longitude
                )
            )
        }
    }

    /**
     * Asks for fine and coarse location together. A rationale callback is treated as a denial and
     * sends the same Deny event.
     */
    private fun onRequestLocationPermissionRequested() {
        PermissionHelper(this)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
            .listener(object : PermissionListener.Request {
                override fun granted() {
                    locationSearchViewModel.addEvent(LocationSearchContract.Event.RequestLocationPermission.Grant)
                }

                override fun denied() {
                    locationSearchViewModel.addEvent(LocationSearchContract.Event.RequestLocationPermission.Deny)
                }

                override fun showRequestPermissionRationale() {
                    locationSearchViewModel.addEvent(LocationSearchContract.Event.RequestLocationPermission.Deny)
                }

            })
    }

    /**
     * History loads only once permission is granted.
     */
    private fun onRequestLocationPermissionGranted() {
        locationSearchViewModel.addEvent(LocationSearchContract.Event.LoadHistory)
    }

    /**
     * Replaces the search field and list with a rationale panel. Its button opens the app's
     * settings page and restores the search views at once, without waiting for the user to return.
     * onStart asks again while the state is still Denied.
     */
    private fun onRequestLocationPermissionDenied() {
        with(viewBinding) {
            permissionRationale.visible()
            searchLocation.gone()
            viewTemplateSearchLocation.root.gone()
            permissionRationale.apply {
                setActionPrimary(getString(R.string.cu_location_go_to_settings)) {
                    goToSettings()
                    permissionRationale.gone()
                    searchLocation.visible()
                    viewTemplateSearchLocation.root.visible()
                }
                setTitle(getString(R.string.cu_location_rationale_title))
                setDescription(getString(R.string.cu_location_rationale_description))
                setImage(R.drawable.il_large_graphicon_request_location)
            }
        }
    }

    /**
     * With no picked item, this is the current-location path. For example, openMap(null) sends
     * CheckLocationSetting, then Enabled arrives, then GetLatLng fetches the device position. With
     * a picked item, its stored location is shown directly.
     */
    override fun onLocationSettingEnabled() {
        if (selectedLocation == null) locationMapViewModel.addEvent(LocationMapContract.Event.GetLatLng)
        selectedLocation?.let(::onGetLocationAddressSuccess)
    }

    /**
     * Only a ResolvableApiException can open the system dialog that turns on location; its result
     * reaches requestEnableLocation. Any other exception leaves the screen unchanged, and a failed
     * send is ignored.
     */
    override fun onLocationSettingDisabled(exception: Exception) {
        if (exception is ResolvableApiException) {
            try {
                val intentSenderRequest = IntentSenderRequest.Builder(
                    exception.resolution.intentSender
                ).build()
                requestEnableLocation.launch(intentSenderRequest)
            } catch (sendEx: IntentSender.SendIntentException) {
                // Ignore exception
            }
        }
    }


    /**
     * The flag is cleared so that the camera stop caused by this animation is not sent as a second
     * lookup. The address is requested directly with the device coordinates.
     */
    override fun onGetLatLngSuccess(latLng: LatLng) {
        shouldGetLatLng = false
        viewBinding.mapLocation.getMapAsync {
            it.animateCamera(
                CameraUpdateFactory.newLatLngZoom(latLng, LOCATION_ZOOM_LEVEL)
            )
        }
        locationMapViewModel.addEvent(
            LocationMapContract.Event.GetLocationAddress(
                latitude = latLng.latitude,
                longitude = latLng.longitude
            )
        )
    }

    /**
     * Retry asks for the device position again.
     */
    override fun onGetLatLngFailed() {
        showAddressBarLoading(false)
        showAddressBarError {
            locationMapViewModel.addEvent(LocationMapContract.Event.GetLatLng)
        }
    }

    /**
     * Same choice as onLocationSettingEnabled, reached after the user accepts the system dialog.
     */
    override fun onRequestLocationServiceAllowed() {
        if (selectedLocation == null) locationMapViewModel.addEvent(LocationMapContract.Event.GetLatLng)
        selectedLocation?.let(::onGetLocationAddressSuccess)
    }

    /**
     * Shown when the user refuses the system dialog; the sheet cannot be dismissed.
     */
    override fun onRequestLocationServiceDenied() {
        requestLocationServiceSheet.show()
    }

    /**
     * Runs only while Places is not yet initialized. The key comes from the app manifest metadata.
     */
    private fun initializePlaces() {
        if (!Places.isInitialized()) {
            Places.initialize(
                requireContext(),
                requireContext().getMetadata("com.google.android.place.API_KEY") ?: ""
            )
        }
    }

    /**
     * The clear button and blank text both reload history. Gaining focus shows the search screen,
     * and losing focus changes nothing. Each change updates the list at once: blank shows history,
     * under 3 characters shows the short-query state, otherwise loading. Search is sent 2000 ms
     * after the last change. Example: typing "Jak" shows loading at once, and Search("Jak") goes
     * out 2 seconds after the last key.
     */
    private fun initializeSearchInputArea() {
        with(viewBinding) {
            searchLocation.setClearListener {
                locationSearchViewModel.addEvent(LocationSearchContract.Event.LoadHistory)
            }
            searchLocation.setOnFocusChangeListener { hasFocus ->
                if (hasFocus) hasShowSearchLocation = hasFocus
            }
            searchLocation.textChanged()
                .onEach {
                    when {
                        it.isBlank() -> {
                            locationSearchViewModel.addEvent(LocationSearchContract.Event.LoadHistory)
                        }

                        it.length < MIN_QUERY -> {
                            viewTemplateSearchLocation.onQueryLessThan3Character(
                                searchCollectionAdapter = searchCollectionAdapter,
                                searchStatusAdapter = searchStatusAdapter,
                                searchAdapter = searchAdapter
                            )
                        }

                        else -> {
                            viewTemplateSearchLocation.onSearchLoading(
                                searchAdapter = searchAdapter,
                                searchCollectionAdapter = searchCollectionAdapter,
                                searchStatusAdapter = searchStatusAdapter
                            )
                        }
                    }
                }
                .debounce(DEFAULT_SEARCH_DEBOUNCED_REQUEST)
                .filter {
                    // Checks the field's current text, not the emitted value, so text shortened
                    // during the wait is not searched.
                    isQuerySearchable(searchLocation.text)
                }
                .onEach {
                    locationSearchViewModel.addEvent(LocationSearchContract.Event.Search(it))
                }
                .launchIn(lifecycleScope)
        }
    }

    /**
     * The current-location row opens the map with no picked item, while a tap on a search or
     * history row opens it with that item. History is first drawn with an empty list, before any
     * history has loaded.
     */
    private fun initializeSearchCollection() {
        with(viewBinding.viewTemplateSearchLocation) {
            openMap.apply {
                setIcon(ValueImage.ImageRes(module.libraries.widget.R.drawable.ic_medium_outline_current_location))
                setTitle(ValueLabel.LabelRes(R.string.cu_location_label_subtitle))
                setAction(Content.ClickableTrailing {
                    openMap(null)
                })
            }
            onItemClick(
                searchCollectionAdapter = searchCollectionAdapter,
                historyCollectionAdapter = historyCollectionAdapter,
                callback = {
                    openMap(it)
                }
            )
            onLoadHistorySuccess(
                data = emptyList(),
                historyAdapter = historyAdapter,
                historyStatusAdapter = historyStatusAdapter,
                historyCollectionAdapter = historyCollectionAdapter
            )
        }
    }

    /**
     * Stores the choice and switches to the map screen through the observable flag. With no item,
     * location settings are checked first. With an item, its coordinates are sent for an address
     * lookup and the item is saved to history.
     */
    private fun openMap(location: Location?) {
        selectedLocation = location
        hasShowSearchLocation = false
        if (location == null) {
            locationMapViewModel.addEvent(LocationMapContract.Event.CheckLocationSetting)
        } else {
            locationMapViewModel.addEvent(
                LocationMapContract.Event.GetLocationAddress(
                    latitude = location.latitude,
                    longitude = location.longitude
                )
            )
            locationSearchViewModel.addEvent(LocationSearchContract.Event.SaveHistory(location))
        }
    }

    /**
     * Emits the camera target each time the camera stops. trySend does not suspend and its result
     * is discarded. awaitClose removes the listener when the collector is cancelled.
     */
    private fun GoogleMap.cameraIdle(): Flow<LatLng> = callbackFlow {
        val listener = GoogleMap.OnCameraIdleListener {
            trySend(cameraPosition.target).isSuccess
        }

        setOnCameraIdleListener(listener)

        awaitClose {
            setOnCameraIdleListener(null)
        }
    }

    /**
     * The confirm handler keeps this location. On tap it reads the camera's current target for
     * latitude and longitude, takes title and address from this location (empty strings when
     * null), and closes the fragment before delivering the result.
     */
    protected fun showAddressBarLocation(location: Location) {
        shouldGetLatLng = false
        viewBinding.actionConfirm.setOnClickListener {
            viewBinding.mapLocation.getMapAsync {
                it.cameraPosition.target?.let { latLng ->
                    closeFragment()
                    resultCallback?.result(
                        LocationResult(
                            latitude = latLng.latitude,
                            longitude = latLng.longitude,
                            addressTitle = location.title ?: "",
                            addressDetail = location.address ?: "",
                            addressData = location.addressData
                        )
                    )
                }
            }
        }

        // Switches the bar from the error look to the location look with a 24 dp icon. The refresh
        // icon is hidden and confirm is shown. The camera then animates to the location at zoom
        // 20, and the flag cleared above makes the next camera stop skip the lookup.
        with(viewBinding) {
            address.showOrHide(location.title)
            addressDetail.setText(location.address)
            iconRefresh.gone()
            iconAddress.updateLayoutParams {
                width = ICON_SIZE.toPx(requireContext())
                height = ICON_SIZE.toPx(requireContext())
            }
            imageLoader.loadFromResource(
                view = iconAddress,
                imagePath = module.libraries.widget.R.drawable.ic_medium_outlinetint_location,
                context = requireContext()
            )
            actionConfirm.visible()
            mapLocation.getMapAsync {
                it.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            location.latitude,
                            location.longitude
                        ),
                        LOCATION_ZOOM_LEVEL
                    )
                )
            }
        }
    }

    /**
     * The address group becomes invisible rather than gone, so it keeps its space while the
     * shimmer covers it.
     */
    protected fun showAddressBarLoading(isLoading: Boolean) {
        if (isLoading) {
            with(viewBinding) {
                shimmerLayout.visible()
                shimmerLayout.startShimmer()
                addressBarGroup.invisible()
            }
        } else {
            with(viewBinding) {
                shimmerLayout.stopShimmer()
                shimmerLayout.gone()
                addressBarGroup.visible()
            }
        }
    }

    /**
     * Hides confirm so no result can be returned from a failed state. The icon grows to a 40 dp
     * illustration, and the refresh icon runs the given retry; showAddressBarLocation restores the
     * normal look.
     */
    protected fun showAddressBarError(onTryAgain: () -> Unit) {
        with(viewBinding) {
            actionConfirm.invisible()
            address.setText(
                getString(R.string.cu_location_label_map_information_internet_failed_subtitle)
            )
            addressDetail.setText(
                getString(R.string.cu_location_label_search_information_internet_failed_bodysmall)
            )
            iconAddress.updateLayoutParams {
                height = GRAPH_ICON_SIZE.toPx(requireContext())
                width = GRAPH_ICON_SIZE.toPx(requireContext())
            }
            imageLoader.loadFromResource(
                view = iconAddress,
                imagePath = R.drawable.il_large_graphicon_no_internet_connection,
                context = requireContext()
            )
            iconRefresh.visible()
            iconRefresh.setOnClickListener {
                onTryAgain()
            }
        }
    }

    /**
     * The two screens are exclusive. Switching to the map also drops focus and hides the keyboard,
     * so the field's focus listener does not bring the search screen back.
     */
    internal fun showSearch(isSearchVisible: Boolean) {
        with(viewBinding) {
            viewTemplateSearchLocation.root.showOrGone(isSearchVisible)
            mapGroup.showOrGone(!isSearchVisible)
            if (!isSearchVisible) {
                searchLocation.clearFocus()
                searchLocation.hideKeyboard()
            }
            titleSheet.setText(
                if (isSearchVisible) searchTitle ?: getString(R.string.cu_location_appbar_title)
                else mapTitle ?: getString(R.string.cu_location_appbar_map_title)
            )
        }
    }

    /**
     * Opens this app's details page in system settings, where a denied permission can be granted.
     */
    private fun goToSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts(
                "package",
                requireContext().packageName,
                null
            )
        )
        startActivity(intent)
    }

    /**
     * Requires non-blank text of at least MIN_QUERY characters: "ab" gives false, "abc" gives
     * true, and "   " gives false.
     */
    internal fun isQuerySearchable(query: String): Boolean {
        return query.isNotBlank() && query.length >= MIN_QUERY
    }

    /**
     * Repeated stops at the same exact coordinates are dropped, and lookups wait 500 ms after the
     * last stop. Example: the user pans, the camera stops, the flag is true, so an address lookup
     * runs. On success showAddressBarLocation clears the flag and animates the camera, and the
     * next stop is skipped. Rotate and tilt gestures are turned off.
     */
    private fun listenMapLocationUpdate() {
        viewBinding.mapLocation.getMapAsync { googleMap ->
            mapListenerJob = googleMap
                .cameraIdle()
                .distinctUntilChanged { old, new ->
                    old.latitude == new.latitude && old.longitude == new.longitude
                }
                .debounce(DEFAULT_ADDRESS_DEBOUNCED_REQUEST)
                .onEach {
                    // Camera moves made by the app itself do not trigger a new address lookup
                    if (shouldGetLatLng) {
                        locationMapViewModel.addEvent(
                            LocationMapContract.Event.GetLocationAddress(
                                latitude = it.latitude,
                                longitude = it.longitude
                            )
                        )
                    }
                    // Set after every emission, so at most one stop is skipped after each
                    // app-driven move.
                    shouldGetLatLng = true
                }
                .launchIn(lifecycleScope)

            with(googleMap.uiSettings) {
                isRotateGesturesEnabled = false
                isTiltGesturesEnabled = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewBinding.mapLocation.onResume()
    }

    /**
     * On return to the map screen, location settings are checked again, for example after the
     * settings sheet. While permission is still Denied, it is requested again, for example after
     * the app details page.
     */
    override fun onStart() {
        super.onStart()
        viewBinding.mapLocation.onStart()
        if (!hasShowSearchLocation) locationMapViewModel.addEvent(LocationMapContract.Event.CheckLocationSetting)

        if (locationSearchViewModel.stateFlow.value is LocationSearchContract.State.RequestLocationPermission.Denied) {
            locationSearchViewModel.addEvent(LocationSearchContract.Event.RequestLocationPermission.SendRequest)
        }
    }

    override fun onStop() {
        super.onStop()
        viewBinding.mapLocation.onStop()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.mapLocation.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        viewBinding.mapLocation.onLowMemory()
    }

    /**
     * MapView is destroyed before the view goes away.
     */
    override fun onDestroyView() {
        viewBinding.mapLocation.onDestroy()
        super.onDestroyView()
    }

    /**
     * From the map, back returns to the search screen. From search, it closes the fragment.
     */
    override fun onBackPressed() {
        if (hasShowSearchLocation) {
            closeFragment()
        } else {
            hasShowSearchLocation = true
        }
    }

    companion object {
        /**
         * Camera zoom used for every app-driven move; the two debounces below are in milliseconds.
         */
        private const val LOCATION_ZOOM_LEVEL = 20F
        private const val DEFAULT_ADDRESS_DEBOUNCED_REQUEST = 500L
        private const val DEFAULT_SEARCH_DEBOUNCED_REQUEST = 2000L
        /**
         * Icon sizes in dp: 40 for the error illustration, 24 for the location icon.
         */
        private const val GRAPH_ICON_SIZE = 40
        private const val ICON_SIZE = 24
        /**
         * Shortest text, in characters, that is sent as a search.
         */
        private const val MIN_QUERY = 3
        private const val PREV_SEARCH_TITLE_MARGIN_HORIZONTAL = 20
        private const val PREV_SEARCH_TITLE_MARGIN_VERTICAL = 16
    }
}
