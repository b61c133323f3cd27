package com.branero.customer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.time.Duration
import module.feature.home.presentation.home.HomeActivity
import module.features.menu.domain.model.Menu
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.widget.barcode.WidgetBarcodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Qr

/**
 * After login, Home's "My QR" menu opens the user's QR: the code shown is the QRIS the backend
 * issues for this account (its number and name).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyQrTest {

    @Test
    fun myQrShowsTheQrTheBackendIssued() {
        AppHost.logIn("081234500088", "147258")
        val home = AppHost.openStarted() as HomeActivity
        // What Home does when a menu item of type MY_QR is tapped (MenuNavigationImpl.goToMenu).
        home.homeExternalRouter.navigateToMenu(Menu.MyQR(1, "QR Saya", false, ""), object : ModuleNavigation.ActivityCallback {})
        val screen = AppHost.openStarted()
        assertEquals("MyQRActivity", screen.javaClass.simpleName)
        val qr = { AppHost.view(screen, "iv_my_qr") as WidgetBarcodeView }
        assertTrue("QR shown", AppHost.waitFor(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            qr().drawable != null
        })
        AppHost.showScreen(screen, "myqr")
        val bitmap = Bitmap.createBitmap(1280, 1280, Bitmap.Config.ARGB_8888)
        // The QR is drawn on the screen's white.
        qr().drawable.apply { setBounds(0, 0, 1280, 1280) }.draw(Canvas(bitmap).apply { drawColor(Color.WHITE) })
        val pixels = IntArray(1280 * 1280).also { bitmap.getPixels(it, 0, 1280, 0, 0, 1280, 1280) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(1280, 1280, pixels)))).text
        assertEquals(Qr.myQrOf(AppHost.backend, "081234500088"), text)
    }
}
