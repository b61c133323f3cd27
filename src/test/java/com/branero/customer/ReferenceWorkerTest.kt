package com.branero.customer

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import module.common.reference.data.database.ReferenceDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Splash starts the reference worker through WorkManager: it fetches the backend's content URLs
 * and stores them in the Reference database, where the app's screens look them up.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReferenceWorkerTest {

    @Test
    fun splashStoresTheContentUrlsThroughTheReferenceWorker() {
        val backend = AppHost.backend
        backend.webviewUrls["TOS_PL"] = "https://wallet.example/webview/pedulilindungi/tos"
        backend.webviewUrls["INFO_MAIN_FAQ"] = "https://help.example/faq"
        val app = RuntimeEnvironment.getApplication()
        AppHost.mainProcess()
        // The phone is online: the work waits for a connected network.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        // Only Splash runs: the login screen, which looks the URLs up itself, is not opened.
        AppHost.openSplash()

        val db = Room.databaseBuilder(app, ReferenceDatabase::class.java, "Reference").build()
        val stored = { key: String -> runBlocking { db.contentUrlDao().getUrlByKey(key) }?.value }
        assertTrue("content URLs stored", AppHost.waitFor(30) { stored("INFO_MAIN_FAQ") != null })
        assertEquals(backend.webviewUrls["TOS_PL"], stored("TOS_PL"))
        assertEquals(backend.webviewUrls["INFO_MAIN_FAQ"], stored("INFO_MAIN_FAQ"))
    }
}
