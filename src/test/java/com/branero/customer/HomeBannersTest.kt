package com.branero.customer

import android.net.ConnectivityManager
import android.view.View
import androidx.lifecycle.ViewModelProvider
import module.corecustomer.basepresentation.ConnectionState
import module.feature.home.presentation.R
import module.feature.home.presentation.dashboard.DashboardViewModel
import module.feature.home.presentation.dashboard.dialog.DialogHomeAwareness
import module.feature.home.presentation.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.Security

/**
 * A new account with its security question set has two profile steps open at the backend (KYC at
 * the e-KTP, no email): the dashboard shows the awareness banner, whose tap lists those two steps.
 * When the phone loses its internet, the connection warning takes the banner's place.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeBannersTest {

    @Test
    fun awarenessBannerGivesWayToTheOfflineWarning() {
        AppHost.online()
        AppHost.logIn("081233300077", "147258")
        // The security question is set: the sheet lists only the steps still open.
        Security.setQuestionOf(AppHost.backend, "081233300077", 1, "Rex")
        val home = AppHost.openStarted() as HomeActivity
        val awareness = home.getString(R.string.la_dashboard_awareness_profile_label)
        val offline = home.getString(R.string.la_dashboard_awareness_offline_label)
        assertTrue("awareness", AppHost.until { awareness in AppHost.visibleTexts(home) })
        assertFalse("warning while online", offline in AppHost.visibleTexts(home))
        AppHost.showScreen(home, "home-awareness")

        assertTrue(AppHost.tapText(home, awareness))
        assertTrue("awareness sheet", AppHost.until { ShadowDialog.getLatestDialog() is DialogHomeAwareness })
        val sheet = ShadowDialog.getLatestDialog() as DialogHomeAwareness
        with(sheet.viewBinding) {
            assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(containerKyc, containerEmail, containerSecurityQuestion).map { it.visibility })
        }
        sheet.dismiss()

        val connectivity = home.getSystemService(ConnectivityManager::class.java)
        val none = ShadowNetworkCapabilities.newInstance()
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, none)
        // As the phone does, the app's network callbacks hear of the change.
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, none) }
        assertTrue("offline", AppHost.until { ViewModelProvider(home)[DashboardViewModel::class.java].connectionState.value == ConnectionState.OFFLINE })
        assertTrue("warning", AppHost.until { AppHost.visibleTexts(home).let { offline in it && awareness !in it } })
    }
}
