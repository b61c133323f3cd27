package com.branero.customer

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.WorkManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Splash queues the location worker (every 15 minutes, "LOCATION"): it takes the phone's last fix
 * and keeps it, and the app's requests carry it (the latitude and longitude headers), so after
 * login the backend knows where the account's phone is.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowLocationServices::class])
class LocationWorkerTest {

    @Test
    fun backendReceivesThePhonesPositionAfterLogin() {
        val app = RuntimeEnvironment.getApplication()
        AppHost.mainProcess()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.1754; longitude = 106.8272 })
        }
        // The phone is online: the work waits for a connected, validated network.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })

        AppHost.openHome("081277700077")

        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("LOCATION")
        assertTrue("position received: ${AppHost.backend.positions} ${work.get()}",
            AppHost.until { AppHost.backend.positions["6281277700077"] == "-6.1754,106.8272" })
    }
}
