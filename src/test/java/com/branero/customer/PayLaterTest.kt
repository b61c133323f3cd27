package com.branero.customer

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Generic
import stubs.backend.PaymentMethod

/**
 * Paying an electricity bill with pay-later: the PLN payment's confirmation lists the wallet and the
 * account's pay-later limit side by side, pay-later is picked there and the payment is confirmed with the
 * PIN; the result shows the bill paid, and the backend took it off the pay-later limit, not the balance.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PayLaterTest {

    @Test
    fun payLaterPaysTheBill() {
        AppHost.online()
        val backend = AppHost.backend
        backend.openingBalance = 500_000
        Generic.PLN_BILLS["532100000004"] = 125_000
        val msisdn = "081234500074"
        val home = AppHost.openHome(msisdn)
        val limit = PaymentMethod.payLater(msisdn, 2_000_000)
        val payment = AppHost.openPlnBill(home, "532100000004")
        val id = { name: String -> payment.resources.getIdentifier(name, "id", payment.packageName) }
        val payLater = { AppHost.textView(payment.window.decorView, "MyPayLater") }
        assertTrue("pay-later offered", AppHost.until { AppHost.scrollForm(payment) { payLater() != null } })
        AppHost.showScreen(payment, "paylater-offer")
        var row: View = payLater()!!
        while (row.findViewById<View>(id("radio_item")) == null) row = row.parent as View
        row.findViewById<View>(id("radio_item")).performClick()

        val result = AppHost.confirmAndOpenResult(payment, "paylater")
        assertTrue("result", AppHost.visibleTexts(result).contains("PLN 532100000004"))

        assertEquals(500_000, backend.balanceOf(msisdn))
        assertEquals(1_875_000, limit["limit"])
        assertEquals(125_000L, backend.historyOf(msisdn).single()["orderAmount"])
        assertEquals(0L, Generic.PLN_BILLS["532100000004"])
    }
}
