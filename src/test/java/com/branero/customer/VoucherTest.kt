/*
 * Each test logs in, gives the account vouchers in the stub backend and opens the voucher list
 * through its app link. It reads list rows by binding whatever item views the RecyclerView has
 * laid out. The first test checks the list, the detail and both tabs; the second checks only that
 * the detail's terms show without any tab being selected.
 */
package com.branero.customer

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import module.features.voucher.presentation.databinding.ItemListVoucherBinding
import module.features.voucher.presentation.ui.VoucherListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Voucher

/**
 * The voucher link lists the vouchers the account holds that are still usable (an expired one is left
 * out); tapping one opens its detail, whose count, minimum payment and terms are that voucher's.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VoucherTest {

    @Test
    fun listDetailAndTermsShowTheAccountsVouchers() {
        val msisdn = "081234500071"
        AppHost.logIn(msisdn, "147258")
        val app = RuntimeEnvironment.getApplication()
        // Takes the Home intent that login queued off the started-activity list before the link is
        // opened.
        shadowOf(app).nextStartedActivity // Home, from login
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        Voucher.give(AppHost.backend, msisdn, "MAKAN20", "Food 20% off", "Food", "PLN", 50_000, 2, now + 30 * day)
        // Its expiry is a day in the past, so only MAKAN20 and PULSA5 should be listed.
        Voucher.give(AppHost.backend, msisdn, "OLD10", "Old 10% off", "Food", "PLN", 10_000, 1, now - day)
        Voucher.give(AppHost.backend, msisdn, "PULSA5", "Pulsa cashback", "Pulsa", "PULSA", 20_000, 1, now + 30 * day)

        val screen = AppHost.openLink("walletapp://wallet.example/applink/doger", VoucherListActivity::class.java.name)

        val list = AppHost.view(screen, "rv_list_voucher") as RecyclerView
        // Positions without a bound holder give null and are dropped, so the list holds only rows
        // already laid out.
        val rows = {
            (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { i ->
                list.findViewHolderForAdapterPosition(i)?.itemView?.let { runCatching { ItemListVoucherBinding.bind(it) }.getOrNull() }
            }
        }
        assertTrue("vouchers listed", AppHost.waitFor(30) {
            // Each try moves the main looper 100 ms on, so the list's loading and layout can
            // progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            rows().size == 2
        })
        AppHost.showScreen(screen, "voucher-list")
        // MAKAN20 was given a count of 2 and PULSA5 a count of 1, and the rows are expected in
        // that order.
        assertEquals(listOf("2x", "1x"), rows().map { it.labelVoucherNumber.text.toString() })

        rows()[0].imageVoucher.performClick()
        val text = { name: String -> (AppHost.view(screen, name) as? TextView)?.text?.toString() }
        assertTrue("detail shown", AppHost.waitFor(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The detail is recognised by the first row's count, 2x.
            text("my_voucher_count") == "2x"
        })
        // This is the 50_000 given to MAKAN20, shown with a dot as the thousands separator.
        assertEquals("Rp50.000", text("min_transaction_value"))
        assertEquals("Food 20% off for payments of Rp50.000 or more", text("label_desc_value"))

        val tabs = AppHost.view(screen, "tabs") as TabLayout
        tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Used only as the failure message: the tab count, the selected index, the titles and the
        // current content.
        val state = { "${tabs.tabCount} ${tabs.selectedTabPosition} ${(0 until tabs.tabCount).map { tabs.getTabAt(it)?.text }} [${text("content_tab")}]" }
        assertTrue(state(), text("content_tab")!!.contains("MAKAN20"))
        tabs.getTabAt(0)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        AppHost.showScreen(screen, "voucher-terms")
        // Tab 0 holds the terms, built from MAKAN20's count of 2 and minimum of 50,000.
        assertTrue(text("content_tab"), text("content_tab")!!.contains("2 more payment(s) of at least Rp50.000"))
    }
}

/** A voucher's detail opens on its terms tab, which shows the voucher's terms at once. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VoucherTermsTest {

    @Test
    fun detailOpensOnTheTermsTabWithItsText() {
        val msisdn = "081234500072"
        AppHost.logIn(msisdn, "147258")
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity // Home, from login
        Voucher.give(AppHost.backend, msisdn, "MAKAN20", "Food 20% off", "Food", "PLN", 50_000, 2,
            System.currentTimeMillis() + 30 * 86_400_000L)
        val screen = AppHost.openLink("walletapp://wallet.example/applink/doger", VoucherListActivity::class.java.name)
        val list = AppHost.view(screen, "rv_list_voucher") as RecyclerView
        // Gives the first bound row, or null while none is laid out yet.
        val row = {
            (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
                list.findViewHolderForAdapterPosition(i)?.itemView?.let { runCatching { ItemListVoucherBinding.bind(it) }.getOrNull() }
            }
        }
        assertTrue("voucher listed", AppHost.until { row() != null })
        row()!!.imageVoucher.performClick()
        val terms = { (AppHost.view(screen, "content_tab") as TextView).text.toString() }
        assertTrue("detail shown", AppHost.until { AppHost.shown(screen, "content_tab") })
        // Unlike the first test, no tab is selected here, so the terms must be the detail's first
        // content.
        assertTrue(terms(), AppHost.until { terms().contains("2 more payment(s) of at least Rp50.000") })
    }
}
