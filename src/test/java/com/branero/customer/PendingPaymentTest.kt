package com.branero.customer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Generic
import stubs.backend.SlowBiller

/**
 * A bill payment that the biller settles late: the PLN payment is confirmed with the PIN, the backend
 * answers it as pending and the result opens on the pending page; the backend took the bill from the
 * balance and holds the payment as PENDING in the history.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PendingPaymentTest {

    @Test
    fun aLateBillerLeavesThePaymentPending() {
        AppHost.online()
        val backend = AppHost.backend
        backend.openingBalance = 500_000
        Generic.PLN_BILLS["532100000003"] = 125_000
        SlowBiller.SLOW.add("532100000003")
        val msisdn = "081234500073"
        val home = AppHost.openHome(msisdn)
        val payment = AppHost.openPlnBill(home, "532100000003")

        val result = AppHost.confirmAndOpenResult(payment, "pending")
        val title = result.getString(module.features.result.presentation.R.string.la_transactionresult_blocking_async_label)
        assertTrue("pending shown", AppHost.until { AppHost.visibleTexts(result).contains(title) })

        assertEquals(375_000, backend.balanceOf(msisdn))
        assertEquals("PENDING", backend.historyOf(msisdn).single()["transactionStatus"])
    }
}
