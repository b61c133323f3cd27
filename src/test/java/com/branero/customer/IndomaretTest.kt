package com.branero.customer

import android.widget.TextView
import module.feature.cico.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Idm

/**
 * Indomaret cash-out: Home's cash-out item opens the hub on its cash-out tab, the Indomaret item
 * opens the token page; the token is asked for with the PIN, and the backend issues one that
 * expires, good at the counter for the balance less the fee; the screen shows it and its validity.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IndomaretTest {

    @Test
    fun cashOutTokenShowsWhatTheStoreMayPayOut() {
        val msisdn = "081234500061"
        val backend = AppHost.backend
        val screen = AppHost.openCashOut(msisdn, R.string.la_cico_cashout_indomaret_label)

        assertTrue("create token", AppHost.until { AppHost.shown(screen, "button_open_token") })
        AppHost.showScreen(screen, "indomaret-cashout")
        AppHost.view(screen, "button_open_token").performClick()
        AppHost.enterPin(screen)

        val token = { (AppHost.view(screen, "token") as TextView).text.toString() }
        assertTrue("token", AppHost.until { AppHost.shown(screen, "button_recreate_token") && token().isNotBlank() })
        AppHost.showScreen(screen, "indomaret-cashout-token")
        val issued = Idm.tokensOf(backend, msisdn).single()
        assertEquals("CASHOUT", issued.type)
        assertEquals(750_000 - Idm.cashOutFee, issued.amount)
        assertEquals(750_000, backend.balanceOf(msisdn))
        assertTrue("expires", issued.until > System.currentTimeMillis())
        assertEquals(issued.code, token().replace(" ", ""))
        // The countdown runs from the expiry the stand-in gave (an hour).
        assertTrue("validity", (AppHost.view(screen, "duration") as TextView).text.contains("59:"))
    }
}
