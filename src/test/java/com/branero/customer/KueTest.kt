package com.branero.customer

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import module.feature.home.presentation.home.HomeActivity
import module.feature.kue.presentation.transaction.KueActivity
import module.features.menu.domain.model.Menu
import module.features.result.presentation.ui.activity.TransactionResultActivity
import module.libraries.widget.field.WidgetFieldBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNfcAdapter
import stubs.backend.Kue
import stubs.card.EmoneyCard

/**
 * KUE top-up and balance update: from Home's KUE item the card number is entered, a denomination
 * chosen, the inquiry confirmed with the PIN; the result screen's update opens the card scan, the
 * card is tapped, its balance is read and the paid amount is written to it. The wallet paid the
 * amount and fee and holds the top-up in its history; the card holds the new balance, the
 * backend nothing pending, and the screen shows the card's balance.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [EmoneyCard.Reader::class])
class KueTest {

    @Test
    fun topUpIsWrittenToTheCardOnItsNextTap() {
        val app = RuntimeEnvironment.getApplication()
        AppHost.online()
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        val backend = AppHost.backend
        backend.openingBalance = 200_000
        backend.accountType = "FULL_SERVICE"
        val card = EmoneyCard("6032984012345678", 15_000)
        AppHost.logIn("081234500091", "147258")

        val home = AppHost.openStarted() as HomeActivity
        val kue = AppHost.openMenuItem(home, KueActivity::class.java.name) { it is Menu.ElectronicMoney }

        assertTrue("card number page", until { AppHost.shown(kue, "input_customer_card") })
        (AppHost.view(kue, "input_customer_card") as WidgetFieldBase<*>).setText(card.number)
        AppHost.showScreen(kue, "kue-card")
        AppHost.view(kue, "next_button").performClick()

        val denoms = { AppHost.view(kue, "view_collection_recyclerview") as RecyclerView }
        assertTrue("denominations", until { AppHost.shown(kue, "view_collection_recyclerview") && denoms().findViewHolderForAdapterPosition(1) != null })
        AppHost.showScreen(kue, "kue-denom")
        denoms().findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertTrue("inquiry", until { AppHost.shown(kue, "button_confirm") && AppHost.view(kue, "button_confirm").isEnabled })
        AppHost.showScreen(kue, "kue-inquiry")
        AppHost.view(kue, "button_confirm").performClick()
        assertTrue("transaction PIN", until { AppHost.shown(kue, "pin_keyboard") })
        AppHost.type(kue, "pin_keyboard", "147258")
        assertTrue("result opened", until {
            shadowOf(app).peekNextStartedActivity()?.component?.className == TransactionResultActivity::class.java.name
        })
        val result = AppHost.openStarted()
        assertTrue("update offered", until { AppHost.shown(result, "view_transaction_kue_action_update") })
        AppHost.showScreen(result, "kue-result")
        assertEquals(148_500, backend.balanceOf("081234500091"))
        assertEquals(card.number, backend.historyOf("081234500091").single()["orderDestinationId"])
        assertEquals(50_000L, Kue.PENDING[card.number])

        AppHost.view(result, "view_transaction_kue_action_update").performClick()
        // The result screen closes as the scan opens: the scan is the one started for the scan module.
        var intent: Intent? = null
        assertTrue("scan opened", until {
            intent = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == "module.feature.kue.presentation.scan.ScanActivity" }
            intent != null
        })
        val scan = Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).setup().get()
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(app))
        assertTrue("waiting for the card", until { AppHost.shown(scan, "layout_card_scan_progress") && adapter.isInReaderMode })
        AppHost.showScreen(scan, "kue-tap")
        adapter.dispatchTagDiscovered(card.tag())
        assertTrue("card detail", until { AppHost.shown(scan, "layout_card_detail") && card.balance == 65_000L })
        assertEquals(0L, Kue.PENDING[card.number])
        val balance = { (AppHost.view(scan, "card_balance") as TextView).text.toString() }
        until { balance().filter { it.isDigit() } == "65000" }
        AppHost.showScreen(scan, "kue-balance")
        assertEquals("balance shown", "65000", balance().filter { it.isDigit() })
    }

    /** Waits while the main looper's clock moves, so frames (layout, Compose) come too. */
    private fun until(done: () -> Boolean) = AppHost.waitFor(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }
}
