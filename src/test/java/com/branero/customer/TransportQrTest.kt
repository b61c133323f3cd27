package com.branero.customer

import module.features.menu.domain.model.Menu
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.widget.barcode.WidgetBarcodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.QrPay

/**
 * After login, Home's transport QR menu opens the ticket QR: the code shown is the public QR the
 * backend gives this account, which gates and parking read.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransportQrTest {

    @Test
    fun transportQrShowsTheAccountsPublicQr() {
        val msisdn = "081234500089"
        val home = AppHost.openHome(msisdn)
        // What Home does when a menu item of type TRANSPORT is tapped (MenuNavigationImpl.goToMenu).
        home.homeExternalRouter.navigateToMenu(Menu.TransportQR(1, "QR Transportasi", false, ""), object : ModuleNavigation.ActivityCallback {})
        val screen = AppHost.openStarted()
        assertEquals("QRTransportActivity", screen.javaClass.simpleName)
        val qr = { AppHost.view(screen, "iv_my_qr") as WidgetBarcodeView }
        assertTrue("QR shown", AppHost.until { qr().isShown && qr().drawable != null })
        AppHost.showScreen(screen, "transportqr")
        assertEquals(QrPay.publicQrOf(AppHost.backend, msisdn), AppHost.readQr(qr()))
    }
}
