package com.branero.customer

import android.view.View
import android.view.ViewGroup
import module.libraries.widget.field.WidgetFieldAmount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Generic
import stubs.backend.VoucherPay

/**
 * Adding a donation to an electricity bill: the PLN payment's confirmation offers the backend's donation
 * campaign, it is switched on and the inquiry comes back with the suggested donation on top of the bill; the
 * payment is confirmed with the PIN, the result shows the bill paid, and the backend took the bill and the
 * donation from the balance.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DonationTest {

    @Test
    fun aDonationIsPaidWithTheBill() {
        AppHost.online()
        val backend = AppHost.backend
        backend.openingBalance = 500_000
        Generic.PLN_BILLS["532100000005"] = 125_000
        VoucherPay.DONATIONS.addAll(listOf(5_000, 10_000, 25_000))
        val msisdn = "081234500075"
        val home = AppHost.openHome(msisdn)
        val payment = AppHost.openPlnBill(home, "532100000005")
        val id = { name: String -> payment.resources.getIdentifier(name, "id", payment.packageName) }
        val toggle = { payment.findViewById<View>(id("primary_switch")) }
        assertTrue("donation offered", AppHost.until { AppHost.scrollForm(payment) { toggle()?.isShown == true } })
        AppHost.showScreen(payment, "donation-offer")
        toggle().performClick()
        assertTrue("donation added", AppHost.until { AppHost.visibleTexts(payment).any { "130.000" in it } })

        val result = AppHost.confirmAndOpenResult(payment, "donation")
        assertTrue("result", AppHost.visibleTexts(result).contains("PLN 532100000005"))

        assertEquals(370_000, backend.balanceOf(msisdn))
        assertEquals(130_000L, backend.historyOf(msisdn).single()["orderAmount"])
        assertEquals(0L, Generic.PLN_BILLS["532100000005"])
    }
}

/** The donation's own amount: an amount typed with a decimal comma in its sheet is read, not a crash. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DonationAmountTest {

    @Test
    fun anOwnDonationAmountTakesADecimalComma() {
        AppHost.online()
        AppHost.backend.openingBalance = 500_000
        Generic.PLN_BILLS["532100000006"] = 125_000
        VoucherPay.DONATIONS.addAll(listOf(5_000, 10_000, 25_000))
        val home = AppHost.openHome("081234500076")
        val payment = AppHost.openPlnBill(home, "532100000006")
        val toggle = { payment.findViewById<View>(payment.resources.getIdentifier("primary_switch", "id", payment.packageName)) }
        assertTrue("donation offered", AppHost.until { AppHost.scrollForm(payment) { toggle()?.isShown == true } })
        toggle().performClick()
        val other = payment.resources.getIdentifier("la_donation_chip_amount_other_label", "string", payment.packageName)
        assertTrue("other amount", AppHost.until { AppHost.scrollForm(payment) { AppHost.tapText(payment, payment.getString(other)) } })
        fun find(view: View): WidgetFieldAmount? = view as? WidgetFieldAmount
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        assertTrue("amount sheet", AppHost.until { ShadowDialog.getLatestDialog()?.window?.decorView?.let(::find) != null })
        val field = find(ShadowDialog.getLatestDialog().window!!.decorView)!!
        field.editText.setText("15.000,")
        val clear = field.findViewById<View>(field.resources.getIdentifier("clear_field", "id", payment.packageName))
        assertTrue("amount kept", clear.isShown)
    }
}
