package com.branero.customer

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import module.features.recurring.presentation.R
import module.features.recurring.presentation.ui.RecurringPaymentActivity
import module.libraries.widget.field.WidgetFieldMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Generic
import stubs.backend.Recurring

/**
 * A PLN bill paid by auto debit: from Home's menu catalogue the bills sub-menu's auto-debit item
 * opens the (empty) list; a customer id and a payment day are entered, the backend's inquiry is
 * confirmed with the transaction PIN and the list shows the new auto debit; its detail is opened,
 * edited (another day, stopped) with the PIN, and the stopped one deleted with the PIN. The
 * backend holds each change.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecurringTest {

    @Test
    fun autoDebitIsCreatedEditedAndDeleted() {
        AppHost.online()
        val msisdn = "081234500091"
        Generic.PLN_BILLS["532100000091"] = 80_000
        val home = AppHost.openHome(msisdn)
        val screen = AppHost.openBillsItem(home) { it["type"] == "AUTODEBET" } as FragmentActivity
        assertEquals(RecurringPaymentActivity::class.java, screen.javaClass)

        // The empty list offers to set one up.
        val create = screen.getString(R.string.la_recurring_home_emptystate_schedule_action)
        assertTrue("empty list", AppHost.until { AppHost.textView(screen.window.decorView, create) != null })
        AppHost.showScreen(screen, "recurring-empty")
        AppHost.click(screen, create)
        val form = AppHost.until { find(AppHost.view(screen, "dynamic_form_view"), WidgetFieldMenu::class.java) != null }
        AppHost.showScreen(screen, "recurring-form")
        assertTrue("form", form)
        editText(AppHost.view(screen, "dynamic_form_view"))!!.setText("532100000091")
        find(AppHost.view(screen, "dynamic_form_view"), WidgetFieldMenu::class.java)!!.editText.performClick()
        pick(screen, "10")
        AppHost.showScreen(screen, "recurring-create")
        AppHost.click(screen, screen.getString(R.string.la_recurring_schedule_action))

        assertTrue("inquiry", AppHost.until { AppHost.textView(screen.window.decorView, "PLN 532100000091") != null })
        (AppHost.view(screen, "checkbox") as CompoundButton).isChecked = true
        AppHost.showScreen(screen, "recurring-inquiry")
        AppHost.view(screen, "button_confirm").performClick()
        AppHost.enterPin(screen, step = "transaction PIN")
        assertTrue("registered", AppHost.until { Recurring.BILLS["62" + msisdn.substring(1)]?.size == 1 })
        val bill = Recurring.BILLS["62" + msisdn.substring(1)]!![0]
        assertEquals("10", bill["autoDebetDate"])
        assertTrue("listed", AppHost.until { AppHost.textView(screen.window.decorView, "PLN 532100000091") != null && !AppHost.shown(screen, "pin_keyboard") })
        AppHost.showScreen(screen, "recurring-list")

        AppHost.click(screen, "PLN 532100000091")
        val edit = wording(screen, "la_recurring_detail_edit_label")
        assertTrue("detail", AppHost.until { AppHost.textView(screen.window.decorView, edit) != null })
        AppHost.showScreen(screen, "recurring-detail")
        AppHost.click(screen, edit)
        assertTrue("edit", AppHost.until { AppHost.shown(screen, "field_date") })
        (AppHost.view(screen, "field_date") as WidgetFieldMenu).editText.performClick()
        pick(screen, "20")
        (AppHost.view(screen, "checkbox") as CompoundButton).isChecked = false
        AppHost.showScreen(screen, "recurring-edit")
        AppHost.view(screen, "button_edit").performClick()
        AppHost.enterPin(screen, step = "edit PIN")
        assertTrue("changed", AppHost.until { bill["autoDebetDate"] == "20" && bill["active"] == false })

        val delete = wording(screen, "la_recurring_detail_delete_label")
        assertTrue("stopped one can be deleted", AppHost.until { AppHost.textView(screen.window.decorView, delete) != null && !AppHost.shown(screen, "pin_keyboard") })
        AppHost.showScreen(screen, "recurring-stopped")
        // The row takes a finger's tap (its whole area has a touch listener, no click listener).
        var deleteRow: View = AppHost.textView(screen.window.decorView, delete)!!
        while (deleteRow.parent !is RecyclerView) deleteRow = deleteRow.parent as View
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { deleteRow.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        pick(screen, screen.getString(R.string.la_recurring_bottomsheet_delete_confirm_action))
        AppHost.enterPin(screen, step = "delete PIN")
        assertTrue("deleted", AppHost.until { Recurring.BILLS["62" + msisdn.substring(1)]!!.isEmpty() })
        assertTrue("empty again", AppHost.until { AppHost.textView(screen.window.decorView, create) != null })
        AppHost.showScreen(screen, "recurring-deleted")
    }

    private fun editText(view: View): EditText? = find(view, EditText::class.java)

    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /** A text the app reads by its name (GetString). */
    private fun wording(screen: Activity, name: String) =
        screen.getString(screen.resources.getIdentifier(name, "string", screen.packageName))

    /** Taps the row with [text] in the sheet (a dialog) that is open, or in the screen. */
    private fun pick(screen: FragmentActivity, text: String) {
        fun sheets(fragments: List<Fragment>): List<View> = fragments.flatMap {
            listOfNotNull((it as? DialogFragment)?.dialog?.window?.decorView) + sheets(it.childFragmentManager.fragments)
        }
        var row: View? = null
        assertTrue(text, AppHost.until {
            row = (sheets(screen.supportFragmentManager.fragments) + org.robolectric.shadows.ShadowDialog.getShownDialogs()
                .map { it.window!!.decorView } + screen.window.decorView).firstNotNullOfOrNull { AppHost.textView(it, text) }
            row != null
        })
        while (!row!!.hasOnClickListeners()) row = row!!.parent as View
        row!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/**
 * An auto debit is edited while the backend is out of reach: the failure is told, the PIN sheet
 * closes and the detail shows again, as for an edit the backend refuses.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecurringEditFailureTest {

    @Test
    fun editThatCannotReachTheBackendIsReported() {
        AppHost.online()
        val msisdn = "081234500092"
        Recurring.BILLS["62" + msisdn.substring(1)] = arrayListOf(hashMapOf<String, Any>("id" to "AD92", "customerNumber" to "532100000092",
            "customerName" to "PLN 532100000092", "autoDebetDate" to "10", "active" to true, "email" to ""))
        val screen = AppHost.openBillsItem(AppHost.openHome(msisdn)) { it["type"] == "AUTODEBET" } as FragmentActivity
        AppHost.click(screen, "PLN 532100000092")
        val edit = screen.getString(screen.resources.getIdentifier("la_recurring_detail_edit_label", "string", screen.packageName))
        AppHost.click(screen, edit)
        assertTrue("edit", AppHost.until { AppHost.shown(screen, "field_date") })
        val port = AppHost.backend.port()
        AppHost.backend.stop()
        AppHost.view(screen, "button_edit").performClick()
        AppHost.enterPin(screen, step = "edit PIN")
        val failed = AppHost.until { !AppHost.shown(screen, "pin_keyboard") && !AppHost.shown(screen, "field_date") }
        AppHost.backend.start(port)
        assertTrue("edit failure told", failed)
    }
}
