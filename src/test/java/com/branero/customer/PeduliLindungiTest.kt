/*
 * Runs registration, scanning and check-in through the PeduliLindungi activity's nav host, then
 * reads the backend's records. A GPS fix and camera permission are set up first, and Home's menu
 * route opens the activity. The shown lambda returns the nav host's current destination fragment:
 * each step waits for the expected type, then binds that fragment's view to fill or click it. The
 * scan is fed by calling the scanner view's private barcode listener directly with the venue's
 * code. The recorded check-in is compared with the simulated fix.
 */
package com.branero.customer

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import module.feature.home.presentation.home.HomeActivity
import module.feature.pedulilindungi.presentation.PeduliLindungiActivity
import module.feature.pedulilindungi.presentation.PeduliLindungiState
import module.feature.pedulilindungi.presentation.databinding.FragmentLocationDetailBinding
import module.feature.pedulilindungi.presentation.databinding.FragmentRegistrationBinding
import module.feature.pedulilindungi.presentation.databinding.FragmentSuccessPageBinding
import module.feature.pedulilindungi.presentation.databinding.FragmentVerifiedBinding
import module.feature.pedulilindungi.presentation.locationdetail.LocationDetailFragment
import module.feature.pedulilindungi.presentation.registration.RegistrationFragment
import module.feature.pedulilindungi.presentation.scanqr.PLScannerFragment
import module.feature.pedulilindungi.presentation.scanqr.ScanQRViewModel
import module.feature.pedulilindungi.presentation.successpage.SuccessPageFragment
import module.feature.pedulilindungi.presentation.verified.VerifiedFragment
import module.features.menu.domain.model.Menu
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.vision.camera.ScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Pl

/**
 * The PeduliLindungi menu item: an account not yet bound registers its name and NIK, scans a
 * venue's QR, sees the venue and checks in; the backend holds the binding and the check-in with
 * the phone's position, and the success page shows the venue.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowLocationServices::class, ShadowCameraProvider::class])
class PeduliLindungiTest {

    @Test
    fun registerScanAVenueAndCheckIn() {
        val msisdn = "081233300061"
        val venue = Pl.VENUES.first()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            // The backend must store this fix with the check-in. The end of the test compares it
            // within 1e-6 degrees.
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.2243; longitude = 106.8428 })
        }
        AppHost.online()
        AppHost.logIn(msisdn, "147258")
        // Camera permission is granted before the scanner fragment opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val home = AppHost.openStarted() as HomeActivity
        // What Home does when its PeduliLindungi menu item is tapped.
        home.homeExternalRouter.navigateToMenu(Menu.PeduliLindungi(15, "PeduliLindungi", false, ""), object : ModuleNavigation.ActivityCallback {})
        val screen = AppHost.openStarted() as FragmentActivity
        assertEquals(PeduliLindungiActivity::class.java, screen.javaClass)
        val host = screen.resources.getIdentifier("nav_host_fragment", "id", screen.packageName)
        // The current destination is the primary navigation fragment of the nav host's child
        // manager. It is null while the host fragment is absent.
        val shown = { screen.supportFragmentManager.findFragmentById(host)?.childFragmentManager?.primaryNavigationFragment }

        assertTrue("registration", AppHost.until { shown() is RegistrationFragment })
        // Ten frames are advanced after the fragment appears and before its view is used.
        repeat(10) { AppHost.frame() }
        FragmentRegistrationBinding.bind(shown()!!.requireView()).apply {
            fieldNama.editArea.setText("Sari Wulandari")
            fieldNik.editArea.setText("3174015507900003")
            chkAgreeement.isChecked = true
            AppHost.showScreen(screen, "pl-registration")
            btnSubmit.performClick()
        }
        assertTrue("verified", AppHost.until { shown() is VerifiedFragment })
        // The backend already holds the NIK once the verified page shows, before any scan.
        assertEquals("3174015507900003", Pl.nik(AppHost.backend, msisdn))
        repeat(10) { AppHost.frame() }
        FragmentVerifiedBinding.bind(shown()!!.requireView()).btnScanQr.performClick()

        // The camera reads the venue's code once scanning is on.
        assertTrue("scanning", AppHost.waitFor {
            // Each poll advances a frame, then reads the ScanQRViewModel from the shown fragment's
            // own ViewModelStore. A null destination makes the comparison false.
            AppHost.frame()
            (shown() as Fragment?)?.let { ViewModelProvider(it)[ScanQRViewModel::class.java].stateFlow.value } ==
                PeduliLindungiState.ScanQRState.State.ScanningQR
        })
        // single fails unless exactly one PLScannerFragment is among the destination's child
        // fragments.
        val scanner = shown()!!.childFragmentManager.fragments.single { it is PLScannerFragment } as PLScannerFragment
        // Reflection opens ScannerView's private barcodeListener field so its value can be called
        // below as a (String) -> Unit.
        val camera = ScannerView::class.java.getDeclaredField("barcodeListener").apply { isAccessible = true }
        // Calling the listener with the venue's QR text acts as the camera reading it. The cast is
        // unchecked, so a different function type fails only at the call.
        @Suppress("UNCHECKED_CAST")
        (camera.get(scanner.viewBinding.scannerPreview) as (String) -> Unit)(venue.qr)

        assertTrue("venue", AppHost.until { shown() is LocationDetailFragment })
        val detail = FragmentLocationDetailBinding.bind(shown()!!.requireView())
        // The name is polled rather than read once, right after the fragment appears.
        assertTrue("venue shown", AppHost.until { detail.textTenantName.text.toString() == venue.name })
        assertEquals(venue.address, detail.textAddress.text.toString())
        AppHost.showScreen(screen, "pl-venue")
        detail.btnSubmit.performClick()

        assertTrue("checked in", AppHost.until { shown() is SuccessPageFragment })
        val done = FragmentSuccessPageBinding.bind(shown()!!.requireView())
        assertTrue("success shows the venue", AppHost.until { done.textTenantName.text.toString() == venue.name })
        AppHost.showScreen(screen, "pl-checked-in")
        // single requires exactly one recorded check-in for the number.
        val checkIn = Pl.checkIns(AppHost.backend, msisdn).single()
        assertEquals(venue, checkIn.venue)
        assertEquals(-6.2243, checkIn.latitude, 1e-6)
        assertEquals(106.8428, checkIn.longitude, 1e-6)
    }
}
