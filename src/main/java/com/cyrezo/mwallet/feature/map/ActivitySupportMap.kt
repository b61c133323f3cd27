/*
 * Shows merchants or service points on a Google map beside a matching list, with a presenter that
 * does the loading and calls back into the view methods here. onCreate requests the map
 * asynchronously, and onMapReady styles it and then runs handleIntentAction, which creates the
 * list adapter, asks for the account location and picks what to load from the intent action.
 * Presenter results arrive through showMerchants and showAccountLocation, which refill the
 * adapter, redraw the markers kept in merchantMarkers and fit the camera. Location permission is
 * handled through PermissionsDispatcher annotations, whose generated helpers are called from
 * onStart and onRequestPermissionsResult.
 */
package com.cyrezo.mwallet.feature.map

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.OnClick
import butterknife.OnEditorAction
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.model.ModelMerchant
import app.wallet.core.adapter.merchant.MerchantAdapter
import com.cyrezo.mwallet.core.base.BaseActivity
import app.wallet.core.ui.listener.PermissionResultListener
import app.wallet.core.util.extension.argument
import app.wallet.core.util.image.AvatarImageLoader
import app.wallet.core.widget.decoration.DividerItemDecoration
import kotlinx.android.synthetic.main.activity_support_map.*
import org.koin.android.ext.android.inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class ActivitySupportMap : BaseActivity(), ContractSupportMap.View, OnMapReadyCallback,
        PermissionResultListener {

    companion object {

        /**
         * The action chooses the branch in handleIntentAction, and the extra keys must match the
         * argument delegates declared below.
         */
        fun start(context: Context, action: String, origin: String?,
                  categories: ArrayList<Int> = ArrayList(),
                  merchant: ModelMerchant.Merchant? = null) {

            val starter = Intent(context, ActivitySupportMap::class.java)
                    .setAction(action)
                    .putExtra("argument_merchant", merchant)
                    .putIntegerArrayListExtra("argument_category_map", categories)
                    .putExtra("argument_origin", origin)

            context.startActivity(starter)
        }
    }

    override var screenName: String? = "Activity Support Map"

    /**
     * Set only by showAccountLocation; onMyLocationClicked checks isInitialized before use, while
     * zoomToMerchants reads it directly.
     */
    private lateinit var latLng: LatLng
    private var map: GoogleMap? = null
    private var adapter: MerchantAdapter? = null
    /**
     * Holds only merchant markers so the next redraw can remove them; the account marker is not
     * added here and stays on the map.
     */
    private val merchantMarkers = ArrayList<Marker>()

    /**
     * Read only in the "action_merchant_map" branch of handleIntentAction.
     */
    private val merchant: ModelMerchant.Merchant by argument("argument_merchant")
    private val categories: ArrayList<Int> by argument("argument_category_map")
    private val origin: String? by argument("argument_origin")

    /**
     * The injection parameters hand this activity to the presenter under the key "view common".
     */
    val presenter: ContractSupportMap.Action by inject(
            parameters = { mapOf("view common" to this) }
    )

    /**
     * A null list is ignored and the current items stay; otherwise the adapter contents are
     * replaced, markers redrawn and the camera fitted to the new set.
     */
    override fun showMerchants(merchants: List<ModelMerchant.Merchant>?) {
        merchants?.let {
            adapter?.data?.clear()
            adapter?.data?.addAll(it)
            adapter?.notifyDataSetChanged()
            addMerchantMarkers()
            zoomToMerchants(adapter?.data)
        }
    }

    override fun showMerchantLocation(merchant: ModelMerchant.Merchant?) {
        merchant?.let {
            // A missing coordinate becomes 0.0 on that axis before moveCamera zooms to level 19.
            moveCamera(LatLng(it.latitude?.toDouble() ?: 0.0, it.longitude?.toDouble() ?: 0.0))
        }
    }


    override fun resetMerchantList() {
        // Same origin value that the "action_merchant_map" branch sets on the adapter.
        adapter?.origin = -6L
        adapter?.notifyDataSetChanged()
    }

    override fun onMapReady(map: GoogleMap) {
        this.map = map
        this.map?.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.raw_map_config))
        // Runs only after the map exists, so marker and camera calls in the branches have a map;
        // the adapter is also created here, so it stays null until this point.
        handleIntentAction()
    }

    override val layoutId: Int? get() {
        return R.layout.activity_support_map
    }

    override fun showAccountLocation(latitude: Double, longitude: Double) {
        // Kept for later centring by zoomToMerchants and the my-location button; each call adds
        // another account marker.
        latLng = LatLng(latitude, longitude)
        val icon = BitmapDescriptorFactory.fromBitmap(
                AvatarImageLoader.ImageLoader.getMarkerBitmapFromView(this, R.drawable.ic_marker_account_black_24dp)
        )
        map?.addMarker(MarkerOptions()
                .position(LatLng(latitude, longitude))
                .icon(icon)
        )
    }

    override fun onStart() {
        super.onStart()
        // Generated by PermissionsDispatcher: calls refreshAdapter when location is granted,
        // otherwise requests it and may show the rationale.
        refreshAdapterWithPermissionCheck()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupMap()
        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        // The screen is tracked again on every resume, not only on creation.
        navigateToLocationPage()
    }

    override fun onDestroy() {
        // The presenter is stopped before the activity finishes tearing down.
        presenter.stop()
        super.onDestroy()
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showLocationPermissionRationale(request: PermissionRequest) {
        showPermissionDialog(R.string.TCASH_SIGN_LOCATION_NEEDED, request)
    }

    /**
     * Not cancelable, so the request is always answered through proceed or cancel.
     */
    private fun showPermissionDialog(@StringRes messageId: Int, callback: PermissionRequest) {
        AlertDialog.Builder(this, R.style.TCASH_Dialog_Alert).apply {
            setPositiveButton(R.string.TCASH_ACTION_ALLOW) { _: DialogInterface, _: Int ->
                callback.proceed()
            }
            setNegativeButton(R.string.TCASH_ACTION_DENY) { _: DialogInterface, _: Int ->
                callback.cancel()
            }
            setCancelable(false)
            setMessage(messageId)
        }.show()
    }

    private fun setupToolbar() {
        setSupportActionBar(view_support_map_toolbar)

        val actionBar = supportActionBar
        actionBar?.let {
            it.title = getString(R.string.TCASH_TITLE_NEARBY_MERCHANT)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }
    }

    private fun setupMap() {
        val mapFragment = supportFragmentManager.findFragmentById(R.id.view_support_map_container)
        if (mapFragment is SupportMapFragment) {
            mapFragment.getMapAsync(this)
        }
    }

    fun navigateToLocationPage() {
        // A null or unknown origin falls through to the same name as "action_faq".
        val screenName = when (origin) {
            "action_cash_in_grapari" -> "TopUp/GraPARI Location"
            "action_cash_in_agent" -> "TopUp/Partners Location"
            "action_cash_out_grapari" -> "CashOut/GraPARI Location"
            "action_cash_out_agent" -> "CashOut/Partners Location"
            "action_faq" -> "Support Grapari"
            else -> "Support Grapari"
        }
        screenTracker.trackScreen(this, screenName)
    }

    /**
     * Adds a marker for every adapter item after removing the merchant markers added before. A null
     * coordinate places the marker at 0.0 on that axis.
     */
    private fun addMerchantMarkers() {
        // Previous merchant markers are removed from both the map and the list first, so repeated
        // loads do not stack markers; for example three old markers are removed before the new
        // items are drawn.
        merchantMarkers.forEach { it.remove() }
        merchantMarkers.clear()
        adapter?.let {
            it.data?.forEach { merchant ->
                val latLng = LatLng(
                        merchant?.latitude?.toDouble() ?: 0.0,
                        merchant?.longitude?.toDouble() ?: 0.0
                )
                val icon = BitmapDescriptorFactory.fromBitmap(
                        AvatarImageLoader.ImageLoader.getMarkerBitmapFromView(this,
                                R.drawable.ic_marker_merchant_black_24dp)
                )
                // addMarker returns null when the map is not ready, and then nothing is tracked.
                map?.addMarker(MarkerOptions()
                        .position(latLng)
                        .title(merchant?.name)
                        .icon(icon)
                )?.let { marker -> merchantMarkers.add(marker) }
            }
        }
    }

    private fun setupRecyclerView() {
        val lm = LinearLayoutManager(this)
        val dividerItemDecoration = DividerItemDecoration(this, R.drawable.sp_widget_divider_line)

        lm.orientation = LinearLayoutManager.VERTICAL

        adapter = MerchantAdapter(this, 99)
        adapter?.listener = this

        view_support_map_collection_recyclerview?.layoutManager = lm
        view_support_map_collection_recyclerview?.adapter = adapter
        view_support_map_collection_recyclerview?.addItemDecoration(dividerItemDecoration)
    }

    private fun handleIntentAction() {
        // With an unknown action only the adapter setup and account location request happen,
        // leaving the list empty.
        setupRecyclerView()
        presenter.getAccountLocation()
        when (intent.action) {
            "action_categories_map" -> {
                presenter.loadMerchantCategoryList(categories)
            }
            "action_merchant_map" -> {
                include3?.visibility = View.GONE
                // The single merchant from the extras is shown without a presenter call, and its
                // markers and camera fit are done here directly.
                adapter?.data?.add(merchant)
                addMerchantMarkers()
                zoomToMerchants(adapter?.data)
                adapter?.origin = -6L
            }
            "action_grapari_map" -> {
                // The title is replaced after the load is requested; the load result comes back
                // later through showMerchants.
                presenter.loadNearbyGraparis()
                supportActionBar?.title = getString(R.string.TCASH_TITLE_CASH_IN_GRAPARI)
            }
        }
    }

    // Runs once the location permission has been granted.
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun refreshAdapter() {
        // Does nothing until handleIntentAction has created the adapter.
        adapter?.notifyDataSetChanged()
    }

    private fun moveCamera(latLng: LatLng) {
        // Zoom level 19 centres closely on one point.
        this.map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 19f))
    }

    private fun zoomToMerchants(merchants: List<ModelMerchant.Merchant?>?) {
        // Every merchant and the account position go into the bounds, so the builder is never
        // empty; for merchants at (1,2) and (3,4) with the account at (2,5), the bounds run from
        // (1,2) to (3,5).
        val builder = LatLngBounds.Builder()

        merchants?.let {
            it.forEach { merchant ->
                builder.include(LatLng(
                        merchant?.latitude?.toDouble() ?: 0.0,
                        merchant?.longitude?.toDouble() ?: 0.0
                ))
            }
        }

        builder.include(latLng)

        // The 100 is padding in pixels between the bounds and the map edges.
        map?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))
        // Runs right after the bounds animation is started, moving the camera to the account
        // position at zoom 19.
        moveCamera(latLng)
    }

    @OnEditorAction(R.id.view_support_map_place_field_edittext)
    protected fun onActionSearchPlaceSelected(actionId: Int): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                // Only the search action triggers a query; the field then loses focus and the
                // keyboard is hidden.
                presenter.searchNearbyPlaces(view_support_map_place_field_edittext?.text.toString())
                view_support_map_place_field_edittext?.clearFocus()
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view_support_map_place_field_edittext
                        .windowToken, 0)
            }
        }
        // Returns true for every action id, so the event is always consumed.
        return true
    }

    @OnClick(R.id.view_support_action_clear_imagebutton)
    protected fun onActionClearSearchFieldSelected() {
        view_support_map_place_field_edittext?.text?.clear()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards to the PermissionsDispatcher helper, which calls refreshAdapter,
        // showLocationDenied or showLocationNever according to the result.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @OnClick(R.id.view_support_map_location_imageview)
    protected fun onMyLocationClicked() {
        // The button does nothing until the account location has arrived.
        if (::latLng.isInitialized) moveCamera(latLng)
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showLocationDenied() {
        // Shown when the user refuses but can still be asked again.
        Toast.makeText(this, R.string.TCASH_SIGN_LOCATION_DENIED, Toast.LENGTH_SHORT).show()
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showLocationNever() {
        // Shown when the user has chosen not to be asked again.
        Toast.makeText(this, R.string.TCASH_SIGN_LOCATION_NEVER, Toast.LENGTH_SHORT).show()
    }
}
