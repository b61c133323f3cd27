package com.branero.customer

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import module.common.core.presentation.deeplink.DispatcherActivity
import module.feature.history.presentation.HistoryDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.PaymentMethod
import stubs.backend.WebPay

/**
 * A top-up paid from a linked card: the airtime inquiry selects the account's primary card, the
 * confirm (PIN checked) answers with the bank's page, which the payment web view opens; once the
 * customer approves there, the page's link back into the app closes it and opens the transaction's
 * detail. The card paid, not the balance, and the history has the top-up.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebPaymentTest {

    @Test
    fun cardPaymentGoesThroughTheBanksPage() {
        val backend = AppHost.backend
        backend.openingBalance = 500_000
        backend.accountType = "FULL_SERVICE"
        AppHost.online()
        val msisdn = "081277700031"
        val home = AppHost.openHome(msisdn)
        PaymentMethod.bind(msisdn, "BNI", "4111111111111234", 1_000_000)
        val pulsa = AppHost.openPulsa(home, "081377700022", "25000", "webpay")
        AppHost.confirmInquiry(pulsa, "webpay")
        assertTrue("bank's page opened", AppHost.until {
            shadowOf(pulsa.application).peekNextStartedActivity()?.component?.className == "module.features.payment.presentation.ui.activity.PaymentWebViewActivity"
        })
        val page = AppHost.openStarted()
        var web: WebView? = null
        assertTrue("page loaded", AppHost.until {
            web = find(page.window.decorView)
            web?.let { shadowOf(it).lastLoadedUrl }?.startsWith("https://bank.example/pay") == true
        })
        AppHost.showScreen(page, "webpay-bank")
        val trx = Uri.parse(shadowOf(web!!).lastLoadedUrl).getQueryParameter("trx")!!

        // The customer approves on the bank's page, which then leads back into the app.
        val back = WebPay.approve(backend, trx)
        shadowOf(web!!).webViewClient.shouldOverrideUrlLoading(web!!, back)
        assertTrue("page closed", page.isFinishing)
        val link = shadowOf(pulsa.application).nextStartedActivity
        assertEquals(DispatcherActivity::class.java.name, pulsa.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        Robolectric.buildActivity(DispatcherActivity::class.java, link).setup()
        assertTrue("detail opened", AppHost.until {
            shadowOf(pulsa.application).peekNextStartedActivity()?.component?.className == HistoryDetailActivity::class.java.name
        })
        val detail = AppHost.openStarted()
        assertTrue("detail ${AppHost.visibleTexts(detail)}", AppHost.until { "Pulsa Telkomsel 25000" in AppHost.visibleTexts(detail) })
        AppHost.showScreen(detail, "webpay-result")

        assertEquals(500_000L, backend.balanceOf(msisdn))
        assertEquals(1_000_000 - 26_500, PaymentMethod.of(msisdn).single()["limit"])
        val topUp = backend.historyOf(msisdn).single()
        assertEquals(trx, topUp["transactionMfsTrxID"])
        assertEquals("BNI", topUp["paymentMethod"])
        assertEquals(26_500L, topUp["orderAmount"])
    }

    private fun find(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
}
