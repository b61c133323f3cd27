package com.branero.customer

import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import module.feature.cardlesswithdrawal.presentation.CardLessWithdrawalActivity
import module.feature.cico.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Idm

/**
 * Indomaret cash-in: Home's top-up item opens the hub on its cash-in tab, the Indomaret item opens
 * the amount page; for the amount the backend issues a token that expires, to be paid at the counter
 * with the fee; the screen shows the token, what to pay, what the balance gets and until when.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IndomaretCashInTest {

    @Test
    fun cashInTokenShowsWhatToPayAtTheStore() {
        val msisdn = "081234500063"
        val backend = AppHost.backend
        val home = AppHost.openHome(msisdn)
        // What the dashboard header's top-up item does (DashboardEventRouter, DashboardEvent.CashIn).
        home.homeExternalRouter.navigateToCico()
        val hub = AppHost.openStarted()
        assertTrue("Indomaret item", AppHost.until { AppHost.tapText(hub, hub.getString(R.string.la_cico_cashin_indomaret_label)) })
        val screen = AppHost.openStarted()
        assertEquals(CardLessWithdrawalActivity::class.java, screen.javaClass)

        assertTrue("amount page", AppHost.until { AppHost.shown(screen, "field_amount") })
        AppHost.firstEdit(AppHost.view(screen, "field_amount"))!!.setText("50000")
        assertTrue("amount taken", AppHost.until { AppHost.view(screen, "button_submit_amount").isEnabled })
        AppHost.showScreen(screen, "indomaret-cashin")
        AppHost.view(screen, "button_submit_amount").performClick()

        val text = { name: String -> (AppHost.view(screen, name) as TextView).text.toString() }
        assertTrue("inquiry", AppHost.until { AppHost.shown(screen, "button_create_token") && text("label_amount").isNotBlank() })
        AppHost.showScreen(screen, "indomaret-cashin-inquiry")
        val issued = Idm.tokensOf(backend, msisdn).single()
        assertEquals("CASHIN", issued.type)
        assertEquals(50_000, issued.amount)
        assertTrue("expires", issued.until > System.currentTimeMillis())
        assertEquals((issued.amount + issued.fee).toString(), text("label_amount").filter(Char::isDigit))

        AppHost.view(screen, "button_create_token").performClick()
        assertTrue("token", AppHost.until { AppHost.shown(screen, "token") && text("token").isNotBlank() })
        AppHost.showScreen(screen, "indomaret-cashin-token")
        assertEquals(issued.code, text("token"))
        assertEquals((issued.amount + issued.fee).toString(), text("label_amount_balance_payment").filter(Char::isDigit))
        assertEquals(issued.amount.toString(), text("label_add_balance").filter(Char::isDigit))
        // The expiry the stand-in gave, shown in western Indonesian time.
        val expiry = SimpleDateFormat("dd MMM, HH:mm", Locale("id", "ID")).apply { timeZone = TimeZone.getTimeZone("GMT+7:00") }
        assertTrue("valid until", text("label_expired_token").contains(expiry.format(issued.until)))
        assertEquals(backend.openingBalance, backend.balanceOf(msisdn))
    }
}
