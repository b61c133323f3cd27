package com.branero.customer

import android.os.Looper
import android.widget.TextView
import java.time.Duration
import module.feature.home.presentation.home.HomeActivity
import module.features.menu.domain.model.Menu
import module.libraries.core.navigation.contract.ModuleNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        AppHost.logIn("081277700055", "147258")
        val home = AppHost.openStarted() as HomeActivity
        // What Home does when a menu item of type TOKEN_QR is tapped (MenuNavigationImpl.goToMenu).
        home.homeExternalRouter.navigateToMenu(Menu.TokenQR(12, "Token", false, ""), object : ModuleNavigation.ActivityCallback {})
        val screen = AppHost.openStarted()
        assertEquals("QRPaymentActivity", screen.javaClass.simpleName)

        assertTrue("transaction PIN", until { AppHost.shown(screen, "pin_keyboard") })
        AppHost.type(screen, "pin_keyboard", "147258")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val code = { (AppHost.view(screen, "tv_code_token") as TextView).text.toString().replace(" ", "") }
        assertTrue("token shown", until { AppHost.shown(screen, "tv_code_token") && code().isNotEmpty() })
        AppHost.showScreen(screen, "qrtoken")
        assertEquals(listOf(code()), QrPay.codesOf(backend, "081277700055"))
    }

    /** Waits while the main looper's clock moves, so frames (layout, pager) come too. */
    private fun until(done: () -> Boolean) = AppHost.waitFor(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }
}
