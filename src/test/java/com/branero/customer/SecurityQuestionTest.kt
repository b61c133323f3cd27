package com.branero.customer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import module.corecustomer.customerhub.feature.SecurityQuestionModule
import module.feature.home.presentation.home.HomeActivity
import module.feature.securityquestion.presentation.form.SecurityQuestionFormFragment
import module.feature.securityquestion.presentation.form.SecurityQuestionFormViewModel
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
 * After login, the profile's security question item (no question set yet) opens the form: a
 * question picked from the backend's list, an answer, the PIN; the backend keeps the answer and the
 * success page shows. Home's profile tab is not clicked: the test calls the router call that its item makes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SecurityQuestionTest {

    @Test
    fun pickedQuestionAndAnswerAreSetUnderThePin() {
        AppHost.logIn("081234500079", "147258")
        val home = AppHost.openStarted() as HomeActivity
        // What ProfileFragment.openSecurityQuestion does.
        home.homeExternalRouter.navigateToSecurityQuestion(false) { object : SecurityQuestionModule.SecurityQuestionCallback {} }
        val screen = AppHost.openStarted() as FragmentActivity
        assertTrue("form", AppHost.waitFor { AppHost.shown(screen, "field_input_question") })
        val form = screen.supportFragmentManager.fragments[0].childFragmentManager.fragments[0] as SecurityQuestionFormFragment
        val questions = ViewModelProvider(form)[SecurityQuestionFormViewModel::class.java]
        assertTrue("questions loaded", AppHost.waitFor { questions.items.isNotEmpty() })

        (AppHost.view(screen, "field_input_question") as WidgetFieldMenu).editText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = form.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        var row: View = textView(sheet.requireView(), Security.QUESTIONS[0])!!
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        (AppHost.view(screen, "field_input_answer") as WidgetFieldFreeText).editText.setText("Rex")
        AppHost.view(screen, "btn_next").performClick()

        assertTrue("PIN keyboard", AppHost.waitFor { AppHost.shown(screen, "pin_keyboard") })
        AppHost.type(screen, "pin_keyboard", "147258")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue("success page", AppHost.waitFor { AppHost.shown(screen, "btn_done") })
        AppHost.showScreen(screen, "securityquestion")
        assertEquals(mapOf("1" to "Rex"), Security.securityQuestionsOf(AppHost.backend, "081234500079"))
    }

    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
