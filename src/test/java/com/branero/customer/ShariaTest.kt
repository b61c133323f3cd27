package com.branero.customer

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import module.feature.sharia.presentation.ShariaActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Sharia

/**
 * After login, the profile's sharia item opens the partner's page the backend names; its
 * activation link asks for the PIN, the backend switches the account to sharia, and the result
 * page shows the activation.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShariaTest {

    @Test
    fun partnerPageActivatesShariaUnderThePin() {
        val msisdn = "081233300082"
        val home = AppHost.openHome(msisdn)
        val app = home.application
        AppHost.frame()
        AppHost.openTab(home, "item_profile")
        val label = home.getString(R.string.la_dashboard_profile_syariah_label)
        // The item opens the partner's page once the profile has the sharia data.
        assertTrue("sharia opened", AppHost.waitFor {
            AppHost.frame()
            AppHost.textView(home.window.decorView, label)?.let { AppHost.click(home, label) }
            shadowOf(app).peekNextStartedActivity() != null
        })
        val sharia = AppHost.openStarted() as FragmentActivity
        assertTrue(sharia is ShariaActivity)
        var page: WebView? = null
        assertTrue("partner page", AppHost.waitFor {
            AppHost.frame()
            page = sharia.findViewById(R.id.base_webview)
            page?.let { shadowOf(it).lastLoadedUrl?.contains("/syariah/partner") } == true
        })
        AppHost.showScreen(sharia, "sharia-page")
        // The page's activation link.
        shadowOf(page!!).webViewClient.shouldOverrideUrlLoading(page, shadowOf(page).lastLoadedUrl + "&action=active")
        AppHost.enterPin(sharia, "147258", "PIN")
        val done = sharia.getString(R.string.la_syariah_activate_success_label)
        assertTrue("result", AppHost.waitFor(30) { AppHost.frame(); AppHost.visibleTexts(sharia).contains(done) })
        AppHost.showScreen(sharia, "sharia-result")
        assertTrue("sharia on", Sharia.isOn(AppHost.backend, msisdn))
    }

    /** Layout runs on frames, which come only as the main looper's clock moves. */
}
