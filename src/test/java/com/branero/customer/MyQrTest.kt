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
        val home = AppHost.openHome("081234500088")
        // What Home does when a menu item of type MY_QR is tapped (MenuNavigationImpl.goToMenu).
        home.homeExternalRouter.navigateToMenu(Menu.MyQR(1, "QR Saya", false, ""), object : ModuleNavigation.ActivityCallback {})
        val screen = AppHost.openStarted()
        assertEquals("MyQRActivity", screen.javaClass.simpleName)
        val qr = { AppHost.view(screen, "iv_my_qr") as WidgetBarcodeView }
        assertTrue("QR shown", AppHost.until { qr().drawable != null })
        AppHost.showScreen(screen, "myqr")
        assertEquals(Qr.myQrOf(AppHost.backend, "081234500088"), AppHost.readQr(qr()))
    }
}
