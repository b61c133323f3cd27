package com.branero.customer

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import module.feature.home.presentation.home.HomeActivity
import module.feature.pin.R
import module.feature.pin.presentation.resetpin.securityquestion.ResetPinSecurityQuestionFragment
import module.feature.pin.presentation.resetpin.securityquestion.ResetPinSecurityQuestionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        AppHost.answerQuestion(screen, form, "Rex") { questions.items.isNotEmpty() }

        AppHost.setNewPin("369258", "resetpin")
        assertEquals("369258", Security.pinOf(AppHost.backend, msisdn))
    }

    private fun click(screen: Activity, label: String) {
        assertTrue("$label in ${AppHost.visibleTexts(screen)}", AppHost.waitFor { AppHost.textView(screen.window.decorView, label) != null })
        AppHost.tap(AppHost.textView(screen.window.decorView, label)!!)
    }
}
