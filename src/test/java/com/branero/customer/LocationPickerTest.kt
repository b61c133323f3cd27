package com.branero.customer

import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import com.quararo.location.databinding.ViewTemplateLocationBinding
import com.quararo.location.presentation.map.LocationMapFragment
import com.quararo.location.presentation.map.contract.LocationMapContract
import java.util.Locale
import module.feature.eclipse.base.BaseEclipseWebViewFragment
import module.feature.home.presentation.home.HomeActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Home's paylater page asks for an address (its script calls navigateToMap): the location picker
 * opens, "use my location" takes the phone's fix, the phone's geocoder names the place and the
 * picker shows it; confirmed, the page gets it as mapSelectedAddress with the address and position.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowLocationServices::class, ShadowMapView::class, ShadowPlaceGeocoder::class])
class LocationPickerTest {

    @Test
    fun pickedPositionReachesThePage() {
        val line = "Jl. Medan Merdeka Barat No.12, Gambir, Jakarta Pusat 10110"
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.1754; longitude = 106.8272 })
        }
        // What the phone's geocoder knows of that place.
        ShadowPlaceGeocoder.places += Address(Locale("id", "ID")).apply {
            latitude = -6.1754
            longitude = 106.8272
            setAddressLine(0, line)
            adminArea = "DKI Jakarta"
            subAdminArea = "Kota Jakarta Pusat"
            locality = "Gambir"
            postalCode = "10110"
            countryName = "Indonesia"
        }
        val (home, page) = AppHost.openPaylaterPage("081233300094")
        val webView = page.webView!!
        val (picker, screen) = useMyLocation(home, page)
        assertTrue("address shown", AppHost.untilAnimated {
            screen.actionConfirm.isShown && screen.address.text.toString() == "Jl. Medan Merdeka Barat No.12" &&
                screen.addressDetail.text.toString() == line
        })
        AppHost.showScreen(home, "location-picker")
        screen.actionConfirm.performClick()

        assertTrue("page told", AppHost.untilAnimated {
            shadowOf(webView).lastEvaluatedJavascript?.startsWith("javascript: mapSelectedAddress(") == true
        })
        assertTrue("picker closed", AppHost.untilAnimated { picker() == null })
        val json = JSONObject(shadowOf(webView).lastEvaluatedJavascript.substringAfter("(\"").substringBeforeLast("\")")
            .replace("\\\"", "\"").replace("\\n", "\n"))
        assertEquals("10110", json.getString("postalCode"))
        assertEquals("Kota Jakarta Pusat", json.getString("administrativeAreaLevel2"))
        val detail = json.getJSONObject("addressDetail")
        assertEquals(line, detail.getString("formatted"))
        assertEquals(-6.1754, detail.getDouble("lat"), 1e-9)
        assertEquals(106.8272, detail.getDouble("long"), 1e-9)
    }
}

/**
 * With location on but no fix, "use my location" ends on the address bar's error and its retry.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowLocationServices::class, ShadowMapView::class, ShadowPlaceGeocoder::class])
class LocationFixFailedTest {

    @Test
    fun failedFixShowsTheErrorAndItsRetry() {
        // Location is on, but the phone has no fix yet.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val (home, page) = AppHost.openPaylaterPage("081233300095")
        val (_, screen) = useMyLocation(home, page)
        val failed = home.getString(com.quararo.location.R.string.cu_location_label_map_information_internet_failed_subtitle)
        assertTrue("error and retry shown", AppHost.untilAnimated {
            screen.address.isShown && screen.address.text.toString() == failed &&
                screen.iconRefresh.isShown && !screen.shimmerLayout.isShown
        })
    }
}

/**
 * With location off, the user turns down the phone's offer to switch it on: the sheet that follows
 * takes them to the phone's location settings, where it can be switched on, and closes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowLocationServices::class, ShadowMapView::class, ShadowPlaceGeocoder::class])
class LocationServiceDeniedTest {

    @Test
    fun deniedLocationLeadsToLocationSettings() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val (home, page) = AppHost.openPaylaterPage("081233300096")
        val (picker, screen) = useMyLocation(home, page)
        // What the phone's dialog hands back when the user says no.
        picker()!!.locationMapViewModel.addEvent(LocationMapContract.Event.RequestLocation.Deny)
        val go = home.resources.getIdentifier("primary_action_confirmation", "id", home.packageName)
        assertTrue("sheet shown", AppHost.untilAnimated { ShadowDialog.getLatestDialog()?.findViewById<View>(go)?.isShown == true })
        val sheet = ShadowDialog.getLatestDialog()
        generateSequence { shadowOf(home).nextStartedActivity }.count()
        sheet.findViewById<View>(go).performClick()

        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).nextStartedActivity?.action)
        assertTrue("sheet closed", AppHost.untilAnimated { !sheet.isShowing })
    }
}

/** The page asks for an address: the picker opens and "use my location" is tapped. */
private fun useMyLocation(home: HomeActivity, page: BaseEclipseWebViewFragment): Pair<() -> LocationMapFragment?, ViewTemplateLocationBinding> {
    AppHost.callBridge(page, "navigateToMap")
    val picker = { home.supportFragmentManager.fragments.filterIsInstance<LocationMapFragment>().firstOrNull() }
    assertTrue("picker opened", AppHost.untilAnimated { picker()?.view != null })
    val screen = ViewTemplateLocationBinding.bind(picker()!!.requireView())
    assertTrue("search panel", AppHost.untilAnimated { screen.viewTemplateSearchLocation.openMap.isShown })
    screen.viewTemplateSearchLocation.openMap.performClick()
    return picker to screen
}
