package com.branero.customer

import android.os.Looper
import android.widget.TextView
import java.time.Duration
import module.feature.siomay.presentation.QRPaymentActivity
import module.libraries.widget.barcode.WidgetBarcodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.QrPay

/**
 * Pay code: logged in, the pay-code link opens the QR screen on its pay-code tab, which asks for the
 * transaction PIN; the QR shown is the code the backend issued for the account, valid three minutes,
 * after which the screen offers a new one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaycodeTest {

    @Test
    fun payCodeIsIssuedForThePinAndExpires() {
        AppHost.openHome("081277700066")
        val screen = AppHost.openLink("walletapp://wallet.example/applink/ketupat/cpm", QRPaymentActivity::class.java.name)

        AppHost.enterPin(screen)

        val qr = AppHost.view(screen, "iv_qr_code_paycode") as WidgetBarcodeView
        assertTrue("pay code shown", AppHost.until { AppHost.shown(screen, "iv_qr_code_paycode") && qr.drawable != null })
        AppHost.showScreen(screen, "paycode")
        assertEquals(QrPay.codesOf(AppHost.backend, "081277700066"), listOf(AppHost.readQr(qr)))
        val valid = (AppHost.view(screen, "valid_time") as TextView).text.toString()
        assertTrue(valid, valid.matches(Regex(screen.getString(R.string.la_generateqr_paycode_valid_label).format("0[23]:[0-5]\\d"))))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(QrPay.paycodeTtlMs / 1000))
        assertTrue("expired", AppHost.until { !AppHost.shown(screen, "iv_qr_code_paycode") })
        AppHost.showScreen(screen, "paycode-expired")
        assertTrue(AppHost.visibleTexts(screen).contains(screen.getString(R.string.la_generateqr_paycode_expired_label)))
    }
}
