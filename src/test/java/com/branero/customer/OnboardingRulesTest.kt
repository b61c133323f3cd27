package com.branero.customer

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Client

/**
 * The onboarding rules that login rests on: the phone screen lets no number of fewer than 8
 * digits go on; a wrong OTP is refused and the screen stays on the OTP; a wrong PIN is refused and
 * counted, and the last try blocks the account.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingRulesTest {

    @Test
    fun shortNumberWrongOtpAndWrongPinAreRefused() {
        val backend = AppHost.backend
        val msisdn = "081355500021"
        Client(backend).apply {
            exchange()
            register(backend, msisdn, "147258")
        }
        val login = AppHost.openLogin()
        val checks = backend.calls["POST onboard/check"]
        val confirm = AppHost.view(login, "view_support_action_confirm_button")
        assertFalse("empty number", confirm.isEnabled)
        tap(confirm)
        AppHost.type(login, "view_custom_keyboard", "8135550")
        assertFalse("7 digits", confirm.isEnabled)
        tap(confirm)
        AppHost.waitFor(2) { false }
        assertEquals("no onboard/check", checks, backend.calls["POST onboard/check"])
        assertFalse("no OTP", AppHost.shown(login, "otp_keyboard"))
        AppHost.type(login, "view_custom_keyboard", "0")
        assertTrue("8 digits", confirm.isEnabled)
        AppHost.type(login, "view_custom_keyboard", "021")
        tap(confirm)

        assertTrue("OTP sent", AppHost.waitFor { AppHost.shown(login, "otp_keyboard") && backend.otpFor(msisdn) != null })
        AppHost.waitFor(1) { false }
        val sent = backend.otpFor(msisdn)
        repeat(backend.maxOtpTries - 1) {
            AppHost.type(login, "otp_keyboard", "${(sent[0] - '0' + 1) % 10}" + sent.drop(1))
            assertTrue("OTP refused", AppHost.waitFor { "OTP is not valid" in AppHost.visibleTexts(login) })
            assertTrue("still on OTP", AppHost.shown(login, "otp_keyboard"))
            // The OTP screen clears its keyboard a moment after a code is entered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertEquals("the code stays", sent, backend.otpFor(msisdn))
        AppHost.type(login, "otp_keyboard", sent)

        assertTrue("account confirmation", AppHost.waitFor { AppHost.shown(login, "view_confirm_account_action_main_button") })
        AppHost.view(login, "view_confirm_account_action_main_button").performClick()
        assertTrue("PIN screen", AppHost.waitFor { AppHost.shown(login, "pin_keyboard") })
        val error = login.getString(module.corecustomer.basepresentation.R.string.cu_pin_field_error)
        repeat(backend.maxPinTries) {
            AppHost.type(login, "pin_keyboard", "258369")
            // The PIN screen hands the PIN on after a short delay, and clears it a moment after an error.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            if (it < backend.maxPinTries - 1) {
                assertTrue("PIN refused", AppHost.waitFor { error in AppHost.visibleTexts(login) })
                assertTrue("still on PIN", AppHost.shown(login, "pin_keyboard"))
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        }
        val blocked = login.getString(module.corecustomer.basepresentation.R.string.la_general_blocking_suspended_label)
        assertTrue("account blocked", AppHost.waitFor { blocked in AppHost.visibleTexts(login) })
        AppHost.showScreen(login, "onboarding-blocked")
        assertEquals("10010009", Client(backend).apply { exchange() }.logIn(backend, msisdn, "147258").get("status").asString)
    }

    /** A finger's tap: a disabled view takes it without a click. */
    private fun tap(view: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
