package com.branero.customer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Airtime top-up: after login, Home's pulsa menu opens the top-up, a Telkomsel number is entered,
 * the operator's airtime denominations come from the backend, one is picked, the inquiry is
 * confirmed with the transaction PIN and the result screen shows the success; the backend charged
 * the denomination's price and wrote the top-up into the history.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PulsaTest {

    @Test
    fun airtimeTopUpChargesTheDenominationsPrice() {
        val backend = AppHost.backend
        backend.openingBalance = 500_000
        backend.accountType = "FULL_SERVICE"
        val home = AppHost.openHome("081277700011")
        val pulsa = AppHost.openPulsa(home, "081377700022", "25000", "pulsa")

        val result = AppHost.confirmAndOpenResult(pulsa, "pulsa")
        val texts = AppHost.visibleTexts(result)
        assertTrue("success shown: $texts", texts.any { "Telkomsel 25000" in it })

        assertEquals(500_000 - 26_500L, backend.balanceOf("081277700011"))
        val topUp = backend.historyOf("081277700011").single()
        assertEquals("6281377700022", topUp["orderDestinationId"])
        assertEquals(26_500L, topUp["orderAmount"])
    }
}
