package com.branero.customer

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import module.feature.selection.menu.MenuSelectionSheet
import module.features.menu.domain.model.Menu
import module.features.p2p.presentation.ui.P2PPaymentActivity
import module.features.p2p.presentation.ui.bank.fragment.P2PBankFragment
import module.libraries.widget.field.WidgetFieldFreeText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Bank

/**
 * Transfer to a bank account: after login, Home's transfer menu opens P2P, the bank method is
 * picked, a bank from the backend's list is chosen in the sheet, the account number is entered; an
 * amount under Rp10.000 is refused before any inquiry, a larger one goes on: the inquiry (with the bank's fee) is confirmed with the transaction PIN and the
 * result screen shows the holder; the backend charged amount and fee, credited the account and
 * wrote the history.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BankTransferTest {

    @Test
    fun transferToABankAccountChargesAmountAndFee() {
        val backend = AppHost.backend
        Bank.HOLDERS["014/1234567890"] = "Siti Aminah"
        backend.openingBalance = 500_000
        backend.accountType = "FULL_SERVICE"
        val (p2p, bankPage) = openBankSheet("081277700031")
        val sheet = bankPage.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        // BCA is the list's third row; the list scrolls to it.
        val banks = sheet.requireView().findViewById<RecyclerView>(p2p.resources.getIdentifier("list_sheet", "id", p2p.packageName))
        assertTrue("BCA row", AppHost.until { banks.scrollToPosition(2); AppHost.textView(sheet.requireView(), "BCA") != null })
        var row: View = AppHost.textView(sheet.requireView(), "BCA")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()

        assertTrue("number page", AppHost.until { AppHost.shown(p2p, "input_account_bank_number") })
        (AppHost.view(p2p, "input_account_bank_number") as WidgetFieldFreeText).editText.setText("1234567890")
        AppHost.showScreen(p2p, "bank-number")
        AppHost.view(p2p, "button_next").performClick()

        assertTrue("amount page", AppHost.until { AppHost.shown(p2p, "text_amount") })
        (AppHost.view(p2p, "text_amount") as EditText).setText("9999")
        AppHost.view(p2p, "button_next").performClick()
        val minimum = p2p.getString(module.features.p2p.presentation.R.string.la_error_min_amount)
        assertTrue("minimum shown", AppHost.until { ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppHost.textView(it, minimum) } != null })
        ShadowDialog.getLatestDialog().dismiss()
        AppHost.waitFor(2) { false }
        assertEquals(null, backend.calls["POST cico/transferBank/inquiry"])
        (AppHost.view(p2p, "text_amount") as EditText).setText("100000")
        AppHost.view(p2p, "button_next").performClick()

        val result = AppHost.confirmAndOpenResult(p2p, "bank")
        assertTrue("holder shown", AppHost.visibleTexts(result).contains("Siti Aminah"))

        assertEquals(500_000 - 100_000 - 6_500L, backend.balanceOf("081277700031"))
        assertEquals(100_000L, Bank.RECEIVED["014/1234567890"])
        val sent = backend.historyOf("081277700031").single()
        assertEquals("1234567890", sent["orderDestinationId"])
        assertEquals(106_500L, sent["orderTotalAmount"])
    }
}

/**
 * The bank sheet is rebuilt with its screen (after a rotation, say) and comes back with its title.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BankSheetRebuiltTest {

    @Test
    fun bankSheetOutlivesItsScreen() {
        AppHost.backend.accountType = "FULL_SERVICE"
        val (p2p, bankPage) = openBankSheet("081277700032")

        // The screen goes and is built again from what it saved, as the system does.
        val saved = Bundle()
        InstrumentationRegistry.getInstrumentation().apply {
            callActivityOnPause(p2p)
            callActivityOnStop(p2p)
            callActivityOnSaveInstanceState(p2p, saved)
            callActivityOnDestroy(p2p)
        }
        val rebuilt = Robolectric.buildActivity(P2PPaymentActivity::class.java, p2p.intent).setup(saved).get()
        fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
        val title = rebuilt.getString(module.features.p2p.presentation.R.string.la_p2p_bank_select_label)
        assertTrue("sheet rebuilt", AppHost.until {
            all(rebuilt.supportFragmentManager.fragments).filterIsInstance<MenuSelectionSheet>().singleOrNull()
                ?.view?.let { AppHost.textView(it, title) } != null
        })
    }
}

/** After login, Home's transfer menu opens P2P, its bank method, and the bank sheet. */
private fun openBankSheet(msisdn: String): Pair<FragmentActivity, P2PBankFragment> {
    val home = AppHost.openHome(msisdn)
    val p2p = AppHost.openMenuItem(home, P2PPaymentActivity::class.java.name) { it is Menu.P2P } as FragmentActivity
    val bankLabel = p2p.getString(module.features.p2p.presentation.R.string.la_p2p_home_bank_label)
    assertTrue("transfer methods", AppHost.until { AppHost.shown(p2p, "rv_menu") && (AppHost.view(p2p, "rv_menu") as RecyclerView).run { scrollToPosition(2); AppHost.tapText(p2p, bankLabel) } })
    assertTrue("bank page", AppHost.until { AppHost.shown(p2p, "menu_bank") })
    val bankPage = p2p.supportFragmentManager.fragments[0].childFragmentManager.fragments.filterIsInstance<P2PBankFragment>().single()
    assertTrue("bank list", AppHost.until { bankPage.p2pViewModel.bankSelectionItem.value?.size == 3 })
    AppHost.view(p2p, "menu_bank").performClick()
    assertTrue("bank sheet", AppHost.until { bankPage.childFragmentManager.fragments.any { it is DialogFragment && it.view != null } })
    return p2p to bankPage
}
