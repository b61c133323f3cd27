package com.branero.customer

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.TagTechnology
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import module.feature.kue.presentation.transaction.KueActivity
import module.features.menu.domain.model.Menu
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
        nfcOn()
        val backend = AppHost.backend
        backend.openingBalance = 200_000
        backend.accountType = "FULL_SERVICE"
        val card = EmoneyCard("6032984012345678", 15_000)
        val home = AppHost.openHome("081234500091")
        val kue = AppHost.openMenuItem(home, KueActivity::class.java.name) { it is Menu.ElectronicMoney }

        assertTrue("card number page", AppHost.until { AppHost.shown(kue, "input_customer_card") })
        (AppHost.view(kue, "input_customer_card") as WidgetFieldBase<*>).setText(card.number)
        AppHost.showScreen(kue, "kue-card")
        AppHost.view(kue, "next_button").performClick()

        val denoms = { AppHost.view(kue, "view_collection_recyclerview") as RecyclerView }
        assertTrue("denominations", AppHost.until { AppHost.shown(kue, "view_collection_recyclerview") && denoms().findViewHolderForAdapterPosition(1) != null })
        AppHost.showScreen(kue, "kue-denom")
        denoms().findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val result = AppHost.confirmAndOpenResult(kue, "kue")
        assertTrue("update offered", AppHost.until { AppHost.shown(result, "view_transaction_kue_action_update") })
        AppHost.showScreen(result, "kue-result")
        assertEquals(148_500, backend.balanceOf("081234500091"))
        assertEquals(card.number, backend.historyOf("081234500091").single()["orderDestinationId"])
        assertEquals(50_000L, Kue.PENDING[card.number])

        AppHost.view(result, "view_transaction_kue_action_update").performClick()
        // The result screen closes as the scan opens: the scan is the one started for the scan module.
        var intent: Intent? = null
        assertTrue("scan opened", AppHost.until {
            intent = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == "module.feature.kue.presentation.scan.ScanActivity" }
            intent != null
        })
        val scan = Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).setup().get()
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(app))
        assertTrue("waiting for the card", AppHost.until { AppHost.shown(scan, "layout_card_scan_progress") && adapter.isInReaderMode })
        AppHost.showScreen(scan, "kue-tap")
        adapter.dispatchTagDiscovered(card.tag())
        assertTrue("card detail", AppHost.until { AppHost.shown(scan, "layout_card_detail") && card.balance == 65_000L })
        assertEquals(0L, Kue.PENDING[card.number])
        val balance = { (AppHost.view(scan, "card_balance") as TextView).text.toString() }
        AppHost.until { balance().filter { it.isDigit() } == "65000" }
        AppHost.showScreen(scan, "kue-balance")
        assertEquals("balance shown", "65000", balance().filter { it.isDigit() })

        // A tag that is no e-money card (NFC-A without ISO-DEP) fails its update; the card tapped
        // after it is still read and synced.
        val syncs = { backend.calls["POST kue/sync/balance/inquiry"] ?: 0 }
        val synced = syncs()
        adapter.dispatchTagDiscovered(Tag.createMockTag(byteArrayOf(0x04, 0x11, 0x22, 0x33),
            intArrayOf(TagTechnology.NFC_A), arrayOf(Bundle()), 0L))
        AppHost.until { AppHost.shown(scan, "layout_card_detail") }
        adapter.dispatchTagDiscovered(card.tag())
        assertTrue("card read after a failed tap", AppHost.until { syncs() == synced + 1 })
    }
}

/**
 * A TapCash card taken away as the scan reads it ends on the scan's read failure.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [EmoneyCard.Reader::class])
class KueCardLostTest {

    @Test
    fun aTapCashCardTakenAwayAsItIsReadShowsTheReadFailure() {
        val app = RuntimeEnvironment.getApplication()
        nfcOn()
        AppHost.backend.accountType = "FULL_SERVICE"
        val home = AppHost.openHome("081234500092")
        val kue = AppHost.openMenuItem(home, KueActivity::class.java.name) { it is Menu.ElectronicMoney }

        assertTrue("card number page", AppHost.until { AppHost.shown(kue, "action_check_balance") })
        AppHost.view(kue, "action_check_balance").performClick()
        var intent: Intent? = null
        assertTrue("scan opened", AppHost.until {
            intent = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == "module.feature.kue.presentation.scan.ScanActivity" }
            intent != null
        })
        val scan = Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).setup().get()
        assertTrue("card types", AppHost.until { AppHost.shown(scan, "tapcash_card") })
        AppHost.view(scan, "tapcash_card").performClick()
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(app))
        assertTrue("waiting for the card", AppHost.until { AppHost.shown(scan, "layout_card_scan_progress") && adapter.isInReaderMode })
        // The card leaves the field as soon as it is tapped: its tag is lost before the purse is read.
        adapter.dispatchTagDiscovered(Tag.createMockTag(byteArrayOf(0x75, 0x46, 0x01, 0x02, 0x03, 0x04, 0x05),
            intArrayOf(TagTechnology.NFC_A, TagTechnology.ISO_DEP), arrayOf(Bundle(), Bundle()), 0L))
        assertTrue("read failure shown", AppHost.until { AppHost.shown(scan, "error_state") })
        AppHost.showScreen(scan, "kue-tap-lost")
    }
}

/** The phone is online and has NFC, switched on. */
private fun nfcOn() {
    val app = RuntimeEnvironment.getApplication()
    AppHost.online()
    ShadowNfcAdapter.setNfcHardwareExists(true)
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
    shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
}
