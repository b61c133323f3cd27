package com.branero.customer

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Generic
import stubs.backend.VoucherPay

/**
 * Adding a donation to an electricity bill: the PLN payment's confirmation offers the backend's donation
 * campaign, it is switched on and the inquiry comes back with the suggested donation on top of the bill; the
 * payment is confirmed with the PIN, the result shows the bill paid, and the backend took the bill and the
 * donation from the balance.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DonationTest {

    @Test
    fun aDonationIsPaidWithTheBill() {
        AppHost.online()
        val backend = AppHost.backend
        backend.openingBalance = 500_000
        Generic.PLN_BILLS["532100000005"] = 125_000
        VoucherPay.DONATIONS.addAll(listOf(5_000, 10_000, 25_000))
        val msisdn = "081234500075"
        val home = AppHost.openHome(msisdn)
        val payment = AppHost.openPlnBill(home, "532100000005")
        val id = { name: String -> payment.resources.getIdentifier(name, "id", payment.packageName) }
        val toggle = { payment.findViewById<View>(id("primary_switch")) }
        assertTrue("donation offered", AppHost.until { AppHost.scrollForm(payment) { toggle()?.isShown == true } })
        AppHost.showScreen(payment, "donation-offer")
        toggle().performClick()
        assertTrue("donation added", AppHost.until { AppHost.visibleTexts(payment).any { "130.000" in it } })

        val result = AppHost.confirmAndOpenResult(payment, "donation")
        assertTrue("result", AppHost.visibleTexts(result).contains("PLN 532100000005"))

        assertEquals(370_000, backend.balanceOf(msisdn))
        assertEquals(130_000L, backend.historyOf(msisdn).single()["orderAmount"])
        assertEquals(0L, Generic.PLN_BILLS["532100000005"])
    }
}
