/*
 * Opens the linked payment method screen through Home's profile route and follows it from the list
 * to a bound card's detail. One card is bound in the backend before the screen loads. The add
 * button must then load the backend's BIND_CARD URL in a WebView, found by walking the view tree.
 * A second card, bound while that page is open, must be listed once the page's exit URL is
 * handled.
 */
package com.branero.customer

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import module.feature.home.presentation.home.HomeActivity
import module.corecustomer.customerhub.feature.PaymentMethodModule
import module.features.paymentmethod.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.PaymentMethod

/**
 * Linked payment methods from the profile: the bound card is listed; adding one opens the bank's
 * binding page that the backend names, and when the page is done the list shows the newly bound
 * card, whose detail shows its number and limit.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentMethodTest {

    @Test
    fun boundCardsAreListedShownAndBound() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Gives the active network the internet capability and 10,000 kbps (10 Mbps) of downstream
        // bandwidth before any screen opens.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).setLinkDownstreamBandwidthKbps(10_000)
        })
        val msisdn = "081234500092"
        AppHost.backend.webviewUrls["BIND_CARD"] = "https://bank.example/bind"
        AppHost.logIn(msisdn, "147258")
        PaymentMethod.bind(msisdn, "BNI", "4111111111111234", 5_000_000)
        val home = AppHost.openStarted() as HomeActivity
        // What the profile's payment method item does (ProfileFragment.onMenuSelected).
        home.homeExternalRouter.navigatePaymentMethod(PaymentMethodModule.Data.EventOrigin.PROFIL)
        val screen = AppHost.openStarted()
        assertEquals("module.features.paymentmethod.presentation.ui.activity.PaymentMethodActivity", screen.javaClass.name)

        assertTrue("card listed", AppHost.until { AppHost.textView(screen.window.decorView, "BNI") != null })
        AppHost.showScreen(screen, "paymentmethod-list")

        assertTrue("add button", AppHost.until { AppHost.shown(screen, "view_add_payment_method_button") })
        AppHost.view(screen, "view_add_payment_method_button").performClick()
        var web: WebView? = null
        // web is looked up again on every poll because the WebView appears only after the add
        // click is handled. The poll succeeds only once a page has been loaded in it.
        val opened = AppHost.until {
            web = find(screen.window.decorView)
            web?.let { shadowOf(it).lastLoadedUrl } != null
        }
        // Taken before the assertion, so the screen is saved even when no page loads. The message
        // lists the nested fragments that were open.
        AppHost.showScreen(screen, "paymentmethod-bind")
        assertTrue("binding page: $web ${(screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }}", opened)
        assertTrue(shadowOf(web!!).lastLoadedUrl, shadowOf(web!!).lastLoadedUrl.startsWith("https://bank.example/bind"))
        AppHost.showScreen(screen, "paymentmethod-bind")
        // The bank's page binds the card and closes itself.
        PaymentMethod.bind(msisdn, "Mandiri", "5222222222225678", 3_000_000)
        // Handing the exit URL to the page's WebViewClient acts as the bank page finishing.
        // Mandiri is bound just before, so the refreshed list can hold it.
        shadowOf(web!!).webViewClient.shouldOverrideUrlLoading(web!!, "https://bank.example/bind/exit")
        // The list is taller than the screen: the new card is the last one.
        assertTrue("new card listed", AppHost.until {
            (AppHost.view(screen, "view_collection_recyclerview") as androidx.recyclerview.widget.RecyclerView).scrollToPosition(1)
            AppHost.textView(screen.window.decorView, "Mandiri") != null
        })
        AppHost.showScreen(screen, "paymentmethod-bound")
        assertEquals(listOf("BNI", "Mandiri"), PaymentMethod.of(msisdn).map { it["alias"] })
        AppHost.click(screen, "Mandiri")
        // Built from the string resource with the card's last four digits, 5678 of
        // 5222222222225678.
        val number = screen.getString(R.string.la_sof_form_builder_maskedcardnumber, "5678")
        // The 3_000_000 limit given at binding, shown grouped with dots as Rp 3.000.000.
        assertTrue("detail", AppHost.until { AppHost.textView(screen.window.decorView, number) != null && AppHost.textView(screen.window.decorView, "Rp 3.000.000") != null })
        AppHost.showScreen(screen, "paymentmethod-detail")
    }

    /**
     * Depth-first over children in order. Returns the first WebView found, or null when the tree
     * holds none.
     */
    private fun find(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
}
