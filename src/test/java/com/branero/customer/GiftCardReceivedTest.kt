/*
 * Checks that a gift card sent from another account reaches the receiver. A second client
 * registers straight with the stub backend and sends the card by calling inquiry and then confirm.
 * Confirm needs the transaction id from the inquiry and a PIN built from the timestamp that is
 * also sent as a header. The card must exist at the backend before Home opens, so the inbox loads
 * it. After that the test opens the Inbox tab and the card, then checks the screen and the
 * balance.
 */
package com.branero.customer

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import java.time.Duration
import module.features.giftcard.presentation.DetailGiftCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.Client

/**
 * A gift card another account sends (its inquiry and confirm with the PIN) lands in the receiver's
 * inbox; the receiver opens it from the Inbox tab and the gift card screen shows the amount, the
 * greeting and the sender; the amount is in the receiver's balance.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GiftCardReceivedTest {

    @Test
    fun aReceivedGiftCardOpensFromTheInbox() {
        val backend = AppHost.backend
        AppHost.logIn("081277700033", "147258")
        // This is set after the receiver logs in and before the sender registers, so only the
        // sender starts with 500.000 to pay for the card.
        backend.openingBalance = 500_000
        val sender = Client(backend).apply { exchange(); register(backend, "081277700044", "369258") }
        val inquiry = sender.call("POST", "cico/giftCard/inquiry", mapOf("origin" to "6281277700044", "originName" to "Ani",
            "destination" to "081277700033", "destinationName" to "Budi", "note" to "Happy birthday, Budi",
            "denomId" to "G50", "giftId" to "BDAY"), null)
        // The same timestamp goes into the PIN and into the header, so both must use this one
        // value.
        val timestamp = System.currentTimeMillis().toString()
        val confirm = sender.call("POST", "cico/giftCard/confirm", mapOf("transactionId" to
            inquiry.getAsJsonObject("data").get("transactionId").asString, "pin" to sender.pin("369258", timestamp)),
            mapOf("x-koya-geheim" to timestamp))
        assertEquals("00", confirm.get("status").asString)

        // The phone is online: the inbox opens a message only then.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).setLinkDownstreamBandwidthKbps(10_000)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        val home = AppHost.openStarted()
        // Lets Home's start-up work run before the tab changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppHost.openTab(home, "item_inbox")
        assertTrue("inbox lists the card", AppHost.until { "Gift card" in AppHost.visibleTexts(home) })
        AppHost.showScreen(home, "giftcard-inbox")
        AppHost.clickListRow(home, "Gift card")
        assertTrue("card opened", AppHost.waitFor {
            shadowOf(home.application).peekNextStartedActivity()?.component?.className == DetailGiftCardActivity::class.java.name
        })
        val card = AppHost.openStarted()
        // The lambda always returns false, so this just runs three frames and lets the card screen
        // lay out.
        AppHost.waitFor(3) { AppHost.frame(); false }
        AppHost.showScreen(card, "giftcard-received")
        val texts = AppHost.visibleTexts(card)
        // The sender's name is part of a longer text, so it is matched inside each text.
        assertTrue("card shown: $texts", texts.containsAll(listOf("Rp50.000", "Dear Budi")) && texts.any { "Ani" in it })
        // Receiver starts at 0, plus 50.000 from the card.
        assertEquals(50_000, backend.balanceOf("081277700033"))
    }
}
