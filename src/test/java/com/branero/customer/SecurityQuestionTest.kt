package com.branero.customer

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import module.corecustomer.customerhub.feature.SecurityQuestionModule
import module.feature.securityquestion.presentation.form.SecurityQuestionFormFragment
import module.feature.securityquestion.presentation.form.SecurityQuestionFormViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        val home = AppHost.openHome("081234500079")
        // What ProfileFragment.openSecurityQuestion does.
        home.homeExternalRouter.navigateToSecurityQuestion(false) { object : SecurityQuestionModule.SecurityQuestionCallback {} }
        val screen = AppHost.openStarted() as FragmentActivity
        assertTrue("form", AppHost.waitFor { AppHost.shown(screen, "field_input_question") })
        val form = screen.supportFragmentManager.fragments[0].childFragmentManager.fragments[0] as SecurityQuestionFormFragment
        val questions = ViewModelProvider(form)[SecurityQuestionFormViewModel::class.java]
        AppHost.answerQuestion(screen, form, "Rex") { questions.items.isNotEmpty() }

        AppHost.enterPin(screen, "147258", "PIN keyboard")
        assertTrue("success page", AppHost.waitFor { AppHost.shown(screen, "btn_done") })
        AppHost.showScreen(screen, "securityquestion")
        assertEquals(mapOf("1" to "Rex"), Security.securityQuestionsOf(AppHost.backend, "081234500079"))
    }
}
