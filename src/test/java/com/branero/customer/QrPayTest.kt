package com.branero.customer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Client
import stubs.backend.Qr

/**
 * QR payment: Home's scan button opens the QR scanner, which reads another user's QR (the code the
 * backend issues for that account); the backend parses it to the merchant, the amount is entered,
 * the inquiry is confirmed with the transaction PIN and the result screen shows the success; the
 * backend moved the amount to the merchant's account and wrote it into the history as a QR payment.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrPayTest {

    @Test
    fun payingAScannedQrMovesTheBalances() {
        val backend = AppHost.backend
        Client(backend).apply { exchange(); register(backend, "081277700033", "369258") }
        val screen = AppHost.scanQr("081277700044") { Qr.myQrOf(backend, "081277700033") }

        val result = AppHost.payAmount(screen, "75000", "qrpay")
        assertTrue("success shown", AppHost.visibleTexts(result).contains("User 081277700033"))

        assertEquals(425_000, backend.balanceOf("081277700044"))
        assertEquals(75_000, backend.balanceOf("081277700033"))
        val paid = backend.historyOf("081277700044").single()
        assertEquals("QRIS", paid["transactionCategory"])
        assertEquals(75_000L, paid["orderAmount"])
    }
}
