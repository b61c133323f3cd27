package com.branero.customer

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import java.time.Duration
import module.feature.home.presentation.home.HomeActivity
import module.features.menu.domain.model.Menu
import module.features.pulsa.presentation.ui.PulsaDataPaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        AppHost.logIn("081277700011", "147258")

        val home = AppHost.openStarted() as HomeActivity
        val pulsa = AppHost.openMenuItem(home, PulsaDataPaymentActivity::class.java.name) { it is Menu.PulsaData }

        assertTrue("number page", until { AppHost.shown(pulsa, "input_customer_id_edit_text") })
        AppHost.view(pulsa, "input_customer_id_edit_text").findViewById<EditText>(id(pulsa, "edit_field")).setText("081377700022")
        AppHost.showScreen(pulsa, "pulsa-number")
        AppHost.view(pulsa, "next_button").performClick()

        val denom = pulsa.getString(module.features.payment.presentation.R.string.la_airtime_denom_pulsa_title_label).format("25000")
        assertTrue("denominations", until { AppHost.tapText(pulsa, denom) })
        AppHost.showScreen(pulsa, "pulsa-denom")

        val result = AppHost.confirmAndOpenResult(pulsa, "pulsa")
        val texts = AppHost.visibleTexts(result)
        assertTrue("success shown: $texts", texts.any { "Telkomsel 25000" in it })

        assertEquals(500_000 - 26_500L, backend.balanceOf("081277700011"))
        val topUp = backend.historyOf("081277700011").single()
        assertEquals("6281377700022", topUp["orderDestinationId"])
        assertEquals(26_500L, topUp["orderAmount"])
    }

    /** Waits while the main looper's clock moves, so frames (layout, Compose) come too. */
    private fun until(done: () -> Boolean) = AppHost.waitFor(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    private fun id(screen: Activity, name: String) = screen.resources.getIdentifier(name, "id", screen.packageName)
}
