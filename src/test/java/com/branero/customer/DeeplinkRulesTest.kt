package com.branero.customer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import module.corecustomer.customerhub.feature.GenericModule
import module.corecustomer.customerhub.feature.HomeModule
import module.feature.home.presentation.home.HomeActivity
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
 * The dispatcher's rules: logged out, only the allowed links (here the email link) are followed,
 * each once, and any other link leads to login; logged in, the home/dashboard archive-info link
 * opens the error screen, and Home's, the promos', the bonus balance's and the menu's links open
 * their screens (a menu item by the id the backend serves it under); a web link opens the in-app
 * web view only for a page on the app's own hosts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeeplinkRulesTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun dispatch(link: String): List<String?> {
        Robolectric.buildActivity(
            Class.forName("module.common.core.presentation.deeplink.DispatcherActivity") as Class<Activity>,
            Intent(Intent.ACTION_VIEW, Uri.parse(link))
        ).setup()
        return generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
    }

    @Test
    fun loggedOutFollowsAllowedLinksOnceAndLoggedInOpensEachModulesScreen() {
        AppHost.backend // the device's ANDROID_ID and the stand-in's address, as the app starts with them
        val email = dispatch("walletapp://wallet.example/applink/gudeg?action=email_verification")
        assertEquals(1, email.count { it == "module.feature.email.presentation.EmailActivity" })
        assertEquals(
            listOf("module.feature.login.presentation.LoginActivity"),
            dispatch("walletapp://wallet.example/applink/nasgor")
        )

        val home = AppHost.openHome("081234500033")
        val archive = dispatch("walletapp://wallet.example/home/dashboard?action=archive-info")
        assertTrue(archive.toString(), "module.common.core.presentation.genericerror.GenericErrorActivity" in archive)

        // Home's links open Home on their tab or promo, with the payload Home reads.
        val payload = { home.activityDataManager.mapPayload[HomeActivity::class.java.name.lowercase()] }
        assertEquals(listOf(HomeActivity::class.java.name), dispatch("walletapp://wallet.example/applink/aci/account"))
        assertEquals(HomeModule.Payload.Account, payload())
        assertEquals(listOf(HomeActivity::class.java.name), dispatch("walletapp://wallet.example/applink/blackforest/detail?id=1"))
        assertEquals("1", (payload() as HomeModule.Payload.OpenPromoDetail).promoId)
        assertTrue("promo list", "module.feature.promo.presentation.PromoActivity" in dispatch("walletapp://wallet.example/applink/blackforest"))
        assertTrue("bonus balance", "module.feature.bonbal.presentation.BonbalActivity" in dispatch("walletapp://wallet.example/applink/duren"))
        // A web link opens the in-app web view on the app's own hosts, not on another site's.
        val webView = "module.common.webview.presentation.GenericWebViewActivity"
        assertTrue("own host", webView in dispatch("walletapp://wallet.example/applink/webview/internal?url=https://www.wallet-id.example/promo"))
        assertTrue("other site", webView !in dispatch("walletapp://wallet.example/applink/webview/internal?url=https://mywallet-id.example/promo"))
        // An external link opens in the browser as given: a plain http address keeps its one scheme,
        // and one with no scheme gets https in front, a "www" later in it kept as it is.
        mapOf("http://www.example.org/promo" to "http://www.example.org/promo",
            "www.example.org/www-promo" to "https://www.example.org/www-promo").forEach { (url, opened) ->
            Robolectric.buildActivity(
                Class.forName("module.common.core.presentation.deeplink.DispatcherActivity") as Class<Activity>,
                Intent(Intent.ACTION_VIEW, Uri.parse("walletapp://wallet.example/applink/webview/external?url=$url"))
            ).setup()
            val browser = generateSequence { shadowOf(app).nextStartedActivity }.toList().firstOrNull { it.action == Intent.ACTION_VIEW }
            assertEquals(opened, browser?.dataString)
        }
        // The menu link opens the item the backend serves by its id (not cached: a sub-menu's item).
        dispatch("walletapp://wallet.example/applink/tahu?id=321")
        assertTrue("menu item opened", AppHost.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val started = shadowOf(app).nextStartedActivity.component!!.className
        assertEquals("module.features.generic.presentation.ui.GenericPaymentActivity", started)
        assertEquals("Listrik PLN", (home.activityDataManager.mapPayload[started.lowercase()] as GenericModule.GenericData.Regular).menuTitle)
    }
}
