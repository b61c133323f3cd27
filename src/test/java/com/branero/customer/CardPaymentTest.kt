/*
 * Pays a PLN bill with a bound card instead of the wallet. The bill and the card are seeded in the
 * backend stubs, and the payment screen is opened for the bill. The test opens the method sheet
 * through the change label, picks the card, and answers the CVV dialog that confirming raises. It
 * then enters the PIN and reads the result. Finally it checks the money path: the balance is
 * untouched, the card's limit drops by the bill and the bill is cleared.
 */
package com.branero.customer

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import module.features.payment.presentation.ui.dialog.PaymentMethodDialog
import module.libraries.widget.field.WidgetFieldFreeText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Generic
import stubs.backend.PaymentMethod

/**
 * Paying an electricity bill with a linked card: the PLN payment's confirmation offers the wallet and the
 * account's bound card, the card is picked in the payment method sheet, its CVV is asked on confirming and
 * the payment is confirmed with the PIN; the result shows the bill paid, and the backend took it off the
 * card's limit, not the balance.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardPaymentTest {

    @Test
    fun aLinkedCardPaysWithItsCvv() {
        AppHost.online()
        val backend = AppHost.backend
        backend.openingBalance = 500_000
        Generic.PLN_BILLS["532100000003"] = 125_000
        val msisdn = "081234500073"
        val home = AppHost.openHome(msisdn)
        // Bound after Home is open, but before the payment screen, which is what offers the
        // account's methods.
        val card = PaymentMethod.bind(msisdn, "BNI", "4111111111111234", 1_000_000)
        // The CVV is keyed by the card's sid; the dialog below must send this same "321".
        PaymentMethod.CVV[card["sid"] as String] = "321"
        val payment = AppHost.openPlnBill(home, "532100000003") as FragmentActivity
        val change = payment.getString(payment.resources.getIdentifier("la_label_change", "string", payment.packageName))
        // The change label may be below the fold, so the form is scrolled until the tap lands.
        assertTrue("methods offered", AppHost.until { AppHost.scrollForm(payment) { AppHost.tapText(payment, change) } })
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val sheet = { all(payment.supportFragmentManager).filterIsInstance<PaymentMethodDialog>().firstOrNull()?.view }
        assertTrue("methods listed", AppHost.until { sheet()?.let { AppHost.textView(it, "BNI") } != null })
        AppHost.showScreen(payment, "card-pay-methods")
        // The sheet is searched through every nested fragment manager, because the dialog is not
        // necessarily a direct child of the activity.
        AppHost.tap(AppHost.textView(sheet()!!, "BNI")!!)

        assertTrue("card chosen", AppHost.until { AppHost.visibleTexts(payment).contains("BNI") && AppHost.view(payment, "button_confirm").isEnabled })
        AppHost.showScreen(payment, "card-pay-inquiry")
        AppHost.view(payment, "button_confirm").performClick()
        // This is taken right after the confirm click, so it is the CVV dialog; its field is then
        // polled until shown.
        val cvv = ShadowDialog.getLatestDialog()
        val id = { name: String -> payment.resources.getIdentifier(name, "id", payment.packageName) }
        assertTrue("CVV asked", AppHost.until { cvv.findViewById<View>(id("input_cvv"))?.isShown == true })
        cvv.findViewById<WidgetFieldFreeText>(id("input_cvv")).editText.setText("321")
        cvv.findViewById<View>(id("button_confirm")).performClick()
        AppHost.enterPin(payment)
        val result = AppHost.openResult(payment, "card-pay")
        assertTrue("result", AppHost.visibleTexts(result).contains("PLN 532100000003"))

        // The expected limit is 1_000_000 - 125_000 = 875_000. The wallet balance stays at its
        // opening 500_000, and the PLN bill drops to 0.
        assertEquals(500_000, backend.balanceOf(msisdn))
        assertEquals(875_000, PaymentMethod.of(msisdn).single()["limit"])
        assertEquals(125_000L, backend.historyOf(msisdn).single()["orderAmount"])
        assertEquals(0L, Generic.PLN_BILLS["532100000003"])
    }
}
