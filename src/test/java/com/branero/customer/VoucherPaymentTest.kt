/*
 * Puts the bill, balance, voucher and discount into the stub backend, then drives the payment
 * through the voucher list and back. It checks the amounts the screens show against what the
 * backend then holds. The numbers trace through: a 125,000 bill less a 10,000 discount is 115,000,
 * and 500,000 less that is 385,000.
 */
package com.branero.customer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
import stubs.backend.Generic
import stubs.backend.Voucher
import stubs.backend.VoucherPay

/**
 * Paying an electricity bill with a voucher: the PLN payment's confirmation offers the account's
 * vouchers, the voucher list opens from it and one is used; the inquiry comes back with the discount
 * taken off the total, the payment is confirmed with the PIN and the result shows the discounted total;
 * the backend charged that total and used the voucher up.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VoucherPaymentTest {

    @Test
    fun aPickedVoucherLowersWhatIsCharged() {
        AppHost.online()
        val backend = AppHost.backend
        backend.openingBalance = 500_000
        // This is the same customer id that openPlnBill enters below.
        Generic.PLN_BILLS["532100000002"] = 125_000
        val msisdn = "081234500072"
        val home = AppHost.openHome(msisdn)
        // As VoucherTest's detail checks show, 100_000 is the minimum payment and 1 is the count.
        // The 125,000 bill clears that minimum, and 86,400,000 ms puts the expiry one day ahead.
        Voucher.give(backend, msisdn, "PLN10", "PLN Rp10.000 off", "Bills", "PLN", 100_000, 1,
            System.currentTimeMillis() + 86_400_000L)
        // The discount is keyed by the voucher code given above.
        VoucherPay.DISCOUNTS["PLN10"] = 10_000
        val app = RuntimeEnvironment.getApplication()
        val payment = AppHost.openPlnBill(home, "532100000002")

        val voucherRow = { payment.findViewById<View>(payment.resources.getIdentifier("content_voucher", "id", payment.packageName)) }
        assertTrue("voucher offered", AppHost.until { AppHost.scrollForm(payment) { voucherRow() != null } })
        AppHost.showScreen(payment, "voucher-pay-offer")
        voucherRow().performClick()
        assertTrue("voucher list opened", AppHost.until {
            shadowOf(app).peekNextStartedActivity()?.component?.className == VoucherListActivity::class.java.name
        })
        val vouchers = AppHost.openStarted()
        val list = AppHost.view(vouchers, "rv_list_voucher") as RecyclerView
        // Binding a view of another layout throws, and runCatching turns that into null so until
        // keeps polling.
        val row = { list.findViewHolderForAdapterPosition(0)?.itemView?.let { runCatching { ItemListVoucherBinding.bind(it) }.getOrNull() } }
        assertTrue("voucher listed", AppHost.until { row()?.buttonUse?.isShown == true })
        AppHost.showScreen(vouchers, "voucher-pay-list")
        row()!!.buttonUse.performClick()
        // This is checked at once, without polling.
        assertTrue("voucher list closed", vouchers.isFinishing)

        // The total is matched as part of a text because it is shown formatted, with a dot as the
        // thousands separator.
        assertTrue("discount applied", AppHost.until { AppHost.visibleTexts(payment).any { "115.000" in it } })
        val result = AppHost.confirmAndOpenResult(payment, "voucher-pay")
        val texts = AppHost.visibleTexts(result)
        assertTrue("result: $texts", texts.contains("PLN 532100000002") && texts.any { "115.000" in it })

        assertEquals(385_000, backend.balanceOf(msisdn))
        assertEquals(115_000L, backend.historyOf(msisdn).single()["orderAmount"])
        val mine = AppHost.openLink("walletapp://wallet.example/applink/doger", VoucherListActivity::class.java.name)
        val none = mine.getString(module.features.voucher.presentation.R.string.la_voucher_dashboard_novoucher_label)
        // With a count of 1, one use leaves the account no voucher, so the list shows its empty
        // label.
        assertTrue("voucher used up", AppHost.until { AppHost.visibleTexts(mine).contains(none) })
    }
}
