package com.branero.customer

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Client
import stubs.backend.Qr

/**
 * QR payment with a tip: a merchant's QR asks a 10% tip (QRIS tag 55 "03", tag 57); the amount page
 * offers it, the tip picked goes into the inquiry's total, and after the PIN the backend moves the
 * amount and the tip to the merchant.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrTipTest {

    @Test
    fun aPickedTipIsPaidWithTheAmount() {
        val backend = AppHost.backend
        Client(backend).apply { exchange(); register(backend, "081277700055", "369258") }
        val screen = AppHost.scanQr("081277700066") { Qr.tipQrOf(backend, "081277700055", "03", "10") }

        assertTrue("amount page with the tip", AppHost.until { AppHost.shown(screen, "text_amount") && "10%" in AppHost.visibleTexts(screen) })
        (AppHost.view(screen, "text_amount") as EditText).setText("75000")
        AppHost.click(screen, "10%")
        AppHost.showScreen(screen, "qrtip-amount")
        AppHost.view(screen, "button_next").performClick()
        assertTrue("total with the tip", AppHost.until { AppHost.shown(screen, "button_confirm") && "Rp82.500" in AppHost.visibleTexts(screen) })
        val result = AppHost.confirmAndOpenResult(screen, "qrtip")
        assertTrue("success shown", AppHost.visibleTexts(result).contains("User 081277700055"))

        assertEquals(417_500, backend.balanceOf("081277700066"))
        assertEquals(82_500, backend.balanceOf("081277700055"))
        assertEquals(82_500L, backend.historyOf("081277700066").single()["orderAmount"])
    }
}
