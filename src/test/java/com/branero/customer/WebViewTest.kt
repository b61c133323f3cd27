package com.branero.customer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.WebView
import module.common.core.presentation.genericerror.GenericErrorActivity
import module.feature.bonbal.presentation.BonbalActivity
import module.feature.home.presentation.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Home's bonus balance FAQ opens the static web view on the page the backend lists for it, whose
 * own site (not another) gets the camera it asks for; once the session has expired on the backend,
 * the next request opens the error screen (forced logout), whose action leads back to login.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebViewTest {

    private val app = RuntimeEnvironment.getApplication()
    private val ttl = AppHost.backend.tokenTtlMs to AppHost.backend.refreshTtlMs

    /** The backend is shared by the tests that follow: its session times go back. */
    @After
    fun restoreSessionTimes() {
        AppHost.backend.tokenTtlMs = ttl.first
        AppHost.backend.refreshTtlMs = ttl.second
    }

    @Test
    fun faqOpensTheStaticWebViewAndAnExpiredSessionTheErrorScreen() {
        val backend = AppHost.backend
        backend.webviewUrls["INFO FAQ BONBAL"] = "https://www.wallet.example/webview/bonbal/faq-2"
        backend.tokenTtlMs = 40_000
        backend.refreshTtlMs = 40_000
        AppHost.logIn("081234500062", "147258")
        val expiry = System.currentTimeMillis() + 40_000
        val home = AppHost.openStarted() as HomeActivity
        // What the dashboard's bonus balance item does (DashboardEventRouter, DashboardEvent.BonusBalance).
        home.homeExternalRouter.navigateToBonbal()
        val bonbal = AppHost.openStarted() as BonbalActivity
        assertTrue("FAQ item", AppHost.until { AppHost.shown(bonbal, "id_l_pertanyaan_layanan") })
        AppHost.view(bonbal, "id_l_pertanyaan_layanan").performClick()

        val page = started("module.common.webview.presentation.StaticWebViewActivity")
        val web = { (AppHost.view(page, "base_webview") as? WebView)?.let { shadowOf(it).lastLoadedUrl } }
        assertTrue("page loaded", AppHost.until { web() != null })
        AppHost.showScreen(page, "webview-static")
        assertTrue(web(), web()!!.startsWith(backend.webviewUrls["INFO FAQ BONBAL"]!!))
        // The page's own site gets the camera it asks for; another site's request (a frame in it) is denied.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val chrome = shadowOf(AppHost.view(page, "base_webview") as WebView).webChromeClient!!
        val other = CameraRequest("https://ads.example/")
        chrome.onPermissionRequest(other)
        AppHost.frame()
        val own = CameraRequest("https://www.wallet.example/")
        chrome.onPermissionRequest(own)
        assertTrue("own site granted", AppHost.until { own.answer == "grant" })
        assertEquals("other site denied", "deny", other.answer)

        // The backend's session (token and refresh token) runs out; the bonus balance is loaded again.
        Thread.sleep(maxOf(0, expiry - System.currentTimeMillis()))
        AppHost.view(bonbal, "img_reload").performClick()
        val error = started(GenericErrorActivity::class.java.name)
        assertTrue("error screen", AppHost.until { AppHost.shown(error, "blocking_action_primary") })
        AppHost.showScreen(error, "generic-error")
        assertTrue(error.getString(module.corecustomer.basepresentation.R.string.la_general_blocking_forcelogout_label)
            in AppHost.visibleTexts(error))
        AppHost.view(error, "blocking_action_primary").performClick()
        assertTrue("login opened", AppHost.until { generateSequence { shadowOf(app).nextStartedActivity }
            .any { it.component?.className == "module.feature.login.presentation.LoginActivity" } })
    }

    /** A page's camera request as the web view hands it over; [answer] is what the app gave it. */
    class CameraRequest(private val site: String) : PermissionRequest() {
        var answer: String? = null
        override fun getOrigin(): Uri = Uri.parse(site)
        override fun getResources(): Array<String> = arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
        override fun grant(resources: Array<String>?) { answer = "grant" }
        override fun deny() { answer = "deny" }
    }

    /** The activity named [name] that the app starts, created and shown. */
    private fun started(name: String): Activity {
        var intent: Intent? = null
        assertTrue("$name started", AppHost.until {
            intent = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == name }
            intent != null
        })
        return Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent)
            .setup().get()
    }
}
