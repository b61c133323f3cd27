package com.branero.customer

import android.app.Activity
import android.view.View
import android.widget.EditText
import module.features.giftcard.presentation.GiftCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Client
import stubs.backend.Inbox

/**
 * Gift card: the gift link opens the gift card screen, the first card design and a Rp50.000
 * denomination are picked, the receiver's number, name and message are entered, the inquiry is
 * confirmed with the transaction PIN and the result screen opens; the backend moved the amount to
 * the receiver, wrote both histories and put the card in the receiver's inbox.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GiftCardTest {

    @Test
    fun sendingAGiftCardMovesItsAmountToTheReceiver() {
        val backend = AppHost.backend
        Client(backend).apply { exchange(); register(backend, "081277700022", "369258") }
        backend.openingBalance = 500_000
        backend.accountType = "FULL_SERVICE"
        AppHost.logIn("081277700011", "147258")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).nextStartedActivity // Home, from login

        val gift = AppHost.openLink("walletapp://wallet.example/applink/tumpeng", GiftCardActivity::class.java.name)

        assertTrue("denominations", AppHost.until { AppHost.shown(gift, "view_denom_gift_card_title_button") })
        AppHost.showScreen(gift, "giftcard-select")
        val denoms = AppHost.view(gift, "rv_denom_list") as androidx.recyclerview.widget.RecyclerView
        denoms.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(id(gift, "view_denom_gift_card_title_button")).performClick()
        assertTrue("form", AppHost.until { AppHost.shown(gift, "button_confirm_giftcard") })
        field(gift, "input_reciever_number").setText("81277700022")
        field(gift, "input_reciever_name").setText("Budi")
        field(gift, "input_customer_special_message").setText("Happy birthday, Budi")
        field(gift, "input_sender_name").setText("Ani")
        AppHost.showScreen(gift, "giftcard-form")
        AppHost.view(gift, "button_confirm_giftcard").performClick()

        AppHost.confirmAndOpenResult(gift, "giftcard")

        assertEquals(450_000, backend.balanceOf("081277700011"))
        assertEquals(50_000, backend.balanceOf("081277700022"))
        val sent = backend.historyOf("081277700011").single()
        assertEquals("6281277700022", sent["orderDestinationId"])
        assertEquals("GIFT_CARD", sent["transactionCategory"])
        assertEquals(1, Inbox.unread(backend, "081277700022"))
    }

    private fun field(screen: Activity, name: String) =
        AppHost.view(screen, name).findViewById<EditText>(id(screen, "edit_field"))

    private fun id(screen: Activity, name: String) = screen.resources.getIdentifier(name, "id", screen.packageName)
}
