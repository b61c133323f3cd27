package com.branero.customer

import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Client
import stubs.backend.Qr
import stubs.backend.QrPay

/**
 * Cross-border QR payment: a Malaysian merchant's QR (QRIS tag 53 "458", ringgit); the amount page takes
 * the amount in ringgit, the inquiry's total is it converted at the backend's rate, and after the PIN
 * the backend moves the rupiah to the merchant and the result shows the ringgit paid.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrCrossBorderTest {

    @Test
    fun aForeignAmountIsPaidConverted() {
        val backend = AppHost.backend
        Client(backend).apply { exchange(); register(backend, "081277700077", "369258") }
        QrPay.RATES["458"] = arrayOf("RM", "MYR", 3500.0)
        val screen = AppHost.scanQr("081277700088") { Qr.foreignQrOf(backend, "081277700077", "458", "MY") }

        assertTrue("amount page in ringgit", AppHost.until {
            AppHost.shown(screen, "text_amount") && (AppHost.view(screen, "text_currency") as TextView).text == "RM"
        })
        (AppHost.view(screen, "text_amount") as EditText).setText("10.50")
        AppHost.showScreen(screen, "qrcbop-amount")
        AppHost.view(screen, "button_next").performClick()
        assertTrue("total in rupiah", AppHost.until { AppHost.shown(screen, "button_confirm") && "Rp36,750" in AppHost.visibleTexts(screen) })
        val result = AppHost.confirmAndOpenResult(screen, "qrcbop")
        assertTrue("ringgit shown", AppHost.visibleTexts(result).contains("RM 10.50"))

        assertEquals(463_250, backend.balanceOf("081277700088"))
        assertEquals(36_750, backend.balanceOf("081277700077"))
        assertEquals(36_750L, backend.historyOf("081277700088").single()["orderAmount"])
    }
}
