package com.branero.customer

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import module.libraries.widget.field.WidgetFieldBase
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The KYC upgrade's steps that its tests share: the screens it opens for a result, and its forms with their lists. */
object KycForms {

    /**
     * From the form menu of [process]: the personal data (NIK [nik], job [job]) and the address down to
     * the sub-district, [place] naming province, city, district and sub-district, each saved.
     */
    fun fill(process: Activity, nik: String, job: String, place: List<String>, street: String) {
        clickText(process, process.getString(R.string.la_ekyc_form_personal_data_label))
        val personal = openForResult(process)
        // The form is filled from what is held (the account's name first) once the job list came.
        assertTrue("personal data filled", AppHost.untilAnimated { field(personal, "field_input_name").text.isNotEmpty() })
        field(personal, "field_input_nik").setText(nik)
        field(personal, "field_input_name").setText("Budi Santoso")
        field(personal, "field_input_pob").setText("Jakarta")
        field(personal, "field_input_dob").setText("15/05/1990")
        AppHost.tapText(personal, personal.getString(R.string.la_ekyc_form_personal_data_gender_man_desc))
        AppHost.tapText(personal, personal.getString(R.string.la_ekyc_form_personal_data_maritalstatus_single_desc))
        field(personal, "field_input_mother").setText("Siti Aminah")
        pick(personal, "field_input_job", job)
        assertTrue("personal data valid", AppHost.untilAnimated { AppHost.view(personal, "btn_save").isEnabled })
        AppHost.view(personal, "btn_save").performClick()
        returnResult(process, personal)

        // Address.
        clickText(process, process.getString(R.string.la_ekyc_form_address_label))
        val address = openForResult(process)
        pick(address, "field_input_province", place[0])
        pick(address, "field_input_city", place[1])
        pick(address, "field_input_district", place[2])
        pick(address, "field_input_subdistrict", place[3])
        field(address, "field_input_address").setText(street)
        assertTrue("address valid", AppHost.untilAnimated { AppHost.view(address, "btn_save").isEnabled })
        AppHost.view(address, "btn_save").performClick()
        returnResult(process, address)
    }

    /**
     * Opens the activity that [from] started for a result. The host lists every start there, the start of [from]
     * itself too, which stays on top until [from] starts the next one.
     */
    fun openForResult(from: Activity): Activity {
        assertTrue("started from ${from.javaClass.simpleName}", AppHost.untilAnimated {
            shadowOf(from).peekNextStartedActivityForResult()?.intent?.component?.className.let { it != null && it != from.javaClass.name }
        })
        val started = shadowOf(from).nextStartedActivityForResult
        shadowOf(from.application).nextStartedActivity
        return Robolectric.buildActivity(
            Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent
        ).create().start().resume().visible().get()
    }

    /** Hands [screen]'s result back to [to], which started it. */
    fun returnResult(to: Activity, screen: Activity) {
        assertTrue("${screen.javaClass.simpleName} done", AppHost.untilAnimated { screen.isFinishing })
        shadowOf(to).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        AppHost.frame()
    }

    /** Clicks the row, with a listener, that holds a shown text [label]. */
    fun clickText(screen: Activity, label: String) = assertTrue(label, AppHost.untilAnimated {
        var row: View = AppHost.textView(screen.window.decorView, label) ?: return@untilAnimated false
        while (!row.hasOnClickListeners() && row.parent is View) row = row.parent as View
        row.performClick()
    })

    fun field(screen: Activity, name: String) = AppHost.view(screen, name) as WidgetFieldBase<*>

    /**
     * Opens the menu field [name] and picks [item] from the list it shows; a list opened before
     * its reference data came is closed and opened again.
     */
    fun pick(screen: Activity, name: String, item: String) {
        val fragments = (screen as FragmentActivity).supportFragmentManager
        var tries = 0
        assertTrue("$item listed", AppHost.untilAnimated {
            val sheet = fragments.fragments.filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }
            if (sheet == null) {
                field(screen, name).editArea.performClick()
                return@untilAnimated false
            }
            val text = AppHost.textView(sheet.dialog!!.window!!.decorView, item)
            if (text == null) {
                if (++tries % 10 == 0) sheet.dismiss()
                return@untilAnimated false
            }
            var row: View = text
            while (!row.hasOnClickListeners() && row.parent is View) row = row.parent as View
            row.performClick()
        })
        AppHost.frame()
    }
}
