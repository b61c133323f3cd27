package com.branero.customer

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import module.feature.home.presentation.home.HomeActivity
import module.feature.pin.R
import module.feature.pin.presentation.resetpin.securityquestion.ResetPinSecurityQuestionFragment
import module.feature.pin.presentation.resetpin.securityquestion.ResetPinSecurityQuestionViewModel
import module.libraries.widget.field.WidgetFieldFreeText
import module.libraries.widget.field.WidgetFieldMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Security

/**
 * After login, the security PIN menu's "forgot PIN" opens the reset: the security question method,
 * the question and its answer, then a new PIN twice; the backend now holds the new PIN and the
 * screen asks to log in again. Home's profile tab is not clicked: the test calls the router call
 * that its PIN item makes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResetPinTest {

    @Test
    fun rightAnswerLetsANewPinBeSet() {
        val msisdn = "081234500085"
        AppHost.logIn(msisdn, "147258")
        Security.setQuestionOf(AppHost.backend, msisdn, 1, "Rex")
        val home = AppHost.openStarted() as HomeActivity
        val screen = AppHost.openResetPin(home) as FragmentActivity
        click(screen, screen.getString(R.string.la_pin_reset_secquestion_label))

        assertTrue("question form", AppHost.waitFor { AppHost.shown(screen, "field_input_question") })
        val form = screen.supportFragmentManager.fragments[0].childFragmentManager.fragments[0] as ResetPinSecurityQuestionFragment
        val questions = ViewModelProvider(form)[ResetPinSecurityQuestionViewModel::class.java]
        assertTrue("questions loaded", AppHost.waitFor { questions.items.isNotEmpty() })
        (AppHost.view(screen, "field_input_question") as WidgetFieldMenu).editText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = form.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        clickRow(textView(sheet.requireView(), Security.QUESTIONS[0])!!)
        (AppHost.view(screen, "field_input_answer") as WidgetFieldFreeText).editText.setText("Rex")
        AppHost.view(screen, "btn_next").performClick()

        AppHost.setNewPin("369258", "resetpin")
        assertEquals("369258", Security.pinOf(AppHost.backend, msisdn))
    }

    private fun click(screen: Activity, label: String) {
        assertTrue("$label in ${AppHost.visibleTexts(screen)}", AppHost.waitFor { textView(screen.window.decorView, label) != null })
        clickRow(textView(screen.window.decorView, label)!!)
    }

    private fun clickRow(view: View) {
        var row = view
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun textView(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
