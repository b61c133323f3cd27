package com.branero.customer

import android.widget.TextView
import module.features.menu.domain.model.Menu
import module.libraries.core.navigation.contract.ModuleNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.QrPay

/**
 * Token QR: Home's token menu opens the QR screen on its token tab, which asks for the transaction
 * PIN; the backend issues a token for the account, valid for a while, and the screen shows it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrTokenTest {

    @Test
    fun tokenIsIssuedForThePin() {
        val backend = AppHost.backend
        val home = AppHost.openHome("081277700055")
        // What Home does when a menu item of type TOKEN_QR is tapped (MenuNavigationImpl.goToMenu).
        home.homeExternalRouter.navigateToMenu(Menu.TokenQR(12, "Token", false, ""), object : ModuleNavigation.ActivityCallback {})
        val screen = AppHost.openStarted()
        assertEquals("QRPaymentActivity", screen.javaClass.simpleName)

        AppHost.enterPin(screen)

        val code = { (AppHost.view(screen, "tv_code_token") as TextView).text.toString().replace(" ", "") }
        assertTrue("token shown", AppHost.until { AppHost.shown(screen, "tv_code_token") && code().isNotEmpty() })
        AppHost.showScreen(screen, "qrtoken")
        assertEquals(listOf(code()), QrPay.codesOf(backend, "081277700055"))
    }
}
