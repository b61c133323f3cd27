package com.branero.customer

import android.app.Activity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import module.features.menu.domain.model.Menu
import module.features.p2p.presentation.ui.P2PPaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Client

/**
 * Transfer to a phone number: after login, Home's transfer menu opens P2P, the phone method is
 * picked, the receiver's number and an amount are entered, the inquiry is confirmed with the
 * transaction PIN and the result screen shows the success; the backend moved the money and wrote
 * the transfer into the sender's history.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransferTest {

    @Test
    fun transferToAPhoneNumberMovesTheBalances() {
        val backend = AppHost.backend
        Client(backend).apply { exchange(); register(backend, "081277700022", "369258") }
        backend.openingBalance = 500_000
        backend.accountType = "FULL_SERVICE"
        val home = AppHost.openHome("081277700011")
        AppHost.showScreen(home, "transfer-home")
        // Home's transfer item: the P2P entry of the main menu the backend published.
        val p2p = AppHost.openMenuItem(home, P2PPaymentActivity::class.java.name) { it is Menu.P2P }

        val phone = p2p.getString(module.features.p2p.presentation.R.string.la_p2p_home_phone_label)
        // The phone method is the list's second row; the list scrolls to it.
        assertTrue("transfer methods", AppHost.until { AppHost.shown(p2p, "rv_menu") && (AppHost.view(p2p, "rv_menu") as RecyclerView).run { scrollToPosition(1); AppHost.tapText(p2p, phone) } })
        assertTrue("number page", AppHost.until { AppHost.shown(p2p, "input_customer_number") })
        AppHost.view(p2p, "input_customer_number").findViewById<EditText>(id(p2p, "edit_field")).setText("81277700022")
        AppHost.showScreen(p2p, "transfer-number")
        AppHost.view(p2p, "next_button").performClick()

        val result = AppHost.payAmount(p2p, "150000", "transfer")
        assertTrue("success shown", AppHost.visibleTexts(result).contains("User 081277700022"))

        assertEquals(350_000, backend.balanceOf("081277700011"))
        assertEquals(150_000, backend.balanceOf("081277700022"))
        val sent = backend.historyOf("081277700011").single()
        assertEquals("6281277700022", sent["orderDestinationId"])
        assertEquals(150_000L, sent["orderAmount"])
    }

    private fun id(screen: Activity, name: String) = screen.resources.getIdentifier(name, "id", screen.packageName)
}
