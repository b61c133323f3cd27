/*
 * Drives registration inside Robolectric by finding views by their resource names, waiting for
 * each screen's marker view or text before acting on it, and saving a screenshot at each step. At
 * the end it checks the started intent, the register activity's state and the stub backend's
 * records.
 */
package com.branero.customer

import android.view.View
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import module.feature.home.presentation.home.HomeActivity
import module.feature.tnc.TncFragment
import module.libraries.widget.field.WidgetFieldFreeText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Client

/**
 * A new number registers from the program's start: the MSISDN, the OTP the backend sent, the
 * personal data with the terms, the sharia offer and the PIN twice; the backend holds the account
 * under the name entered, the PIN logs in, and Home opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegisterTest {

    @Test
    fun newNumberRegistersAndOpensHome() {
        val msisdn = "081311122233"
        val pin = "592731"
        val backend = AppHost.backend
        val app = RuntimeEnvironment.getApplication()
        val login = AppHost.enterNumberAndOtp(msisdn)

        // peek only looks at the started intent and leaves it queued for openStarted.
        assertTrue("register opened", AppHost.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val register = AppHost.openStarted() as FragmentActivity
        assertEquals("module.feature.register.presentation.RegisterActivity", register.javaClass.name)
        assertTrue("personal data", AppHost.waitFor { AppHost.shown(register, "field_input_name") })
        (AppHost.view(register, "field_input_name") as WidgetFieldFreeText).editText.setText("Siti Rahmawati")
        (AppHost.view(register, "field_input_email") as WidgetFieldFreeText).editText.setText("siti@mail.example")
        AppHost.showScreen(register, "register-data")
        AppHost.view(register, "view_confirm_account_action_main_button").performClick()

        // The test waits until the fragment's view exists, not just until the fragment is added,
        // because requireView below throws while the view is null.
        assertTrue("terms", AppHost.waitFor { register.supportFragmentManager.fragments.any { it is TncFragment && it.view != null } })
        val tnc = register.supportFragmentManager.fragments.first { it is TncFragment }.requireView()
        AppHost.showScreen(register, "register-tnc")
        // Both ids are looked up only inside the terms fragment's view, so a same-named view
        // elsewhere in the activity is not clicked.
        tnc.findViewById<View>(register.resources.getIdentifier("checkbox", "id", register.packageName)).performClick()
        tnc.findViewById<View>(register.resources.getIdentifier("btn_next", "id", register.packageName)).performClick()

        assertTrue("sharia offer", AppHost.waitFor { AppHost.shown(register, "toggle_syariah_offer") })
        AppHost.showScreen(register, "register-sharia")
        AppHost.view(register, "btn_next").performClick()

        assertTrue("create PIN", AppHost.waitFor { AppHost.shown(register, "pin_keyboard") })
        AppHost.showScreen(register, "register-pin")
        AppHost.type(register, "pin_keyboard", pin)
        // Moves the main looper's clock on one second, so tasks that the sixth digit posted with a
        // delay run before the confirm label is looked for.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val confirm = register.getString(module.feature.register.R.string.la_registration_confirmpin_label)
        // The same pin_keyboard serves both entries, so the confirm step can be told apart only by
        // its label text.
        assertTrue("confirm PIN", AppHost.waitFor { confirm in AppHost.visibleTexts(register) })
        AppHost.type(register, "pin_keyboard", pin)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue("Home opened", AppHost.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        // nextStartedActivity, unlike peek, takes the intent off the queue.
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue("register finished", register.isFinishing)
        assertEquals("Siti Rahmawati", backend.nameOf(msisdn))
        // A separate Client, after its own exchange, logs in with the PIN just set, and the
        // backend must answer with status "00".
        assertEquals("00", Client(backend).apply { exchange() }.logIn(backend, msisdn, pin).get("status").asString)
    }
}
