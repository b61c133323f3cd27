package com.branero.customer

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import module.feature.home.presentation.home.HomeActivity
import module.feature.pin.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Client
import stubs.backend.Recovery
import stubs.backend.Security

/**
 * After login, the security PIN menu's "forgot PIN" opens the reset; the email method (the account's
 * address is verified, so the backend names it) asks for the OTP the backend mailed: a wrong one is
 * refused, the right one leads to a new PIN twice; the screen asks to log in again and the new PIN
 * logs in. Home's profile tab is not clicked: the test calls the router call that its PIN item makes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResetPinEmailTest {

    @Test
    fun emailOtpLetsANewPinBeSet() {
        val msisdn = "081234500091"
        AppHost.logIn(msisdn, "147258")
        Recovery.setVerifiedEmailOf(AppHost.backend, msisdn, "user91@example.com")
        val home = AppHost.openStarted() as HomeActivity
        val screen = AppHost.openResetPin(home)
        val methods = AppHost.view(screen, "recycler_reset_method") as RecyclerView
        assertTrue("methods", AppHost.waitFor { methods.adapter?.itemCount == 2 })
        methods.scrollToPosition(1)
        AppHost.click(screen, screen.getString(R.string.la_pin_reset_email_label))

        assertTrue("OTP mailed", AppHost.waitFor { AppHost.shown(screen, "otp_keyboard") && AppHost.backend.otpFor(msisdn) != null })
        val otp = AppHost.backend.otpFor(msisdn)
        AppHost.type(screen, "otp_keyboard", if (otp == "000000") "111111" else "000000")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val refused = screen.getString(module.feature.otp.R.string.cu_otp_field_error)
        assertTrue("wrong OTP refused", AppHost.waitFor { AppHost.visibleTexts(screen).any { refused in it } })
        AppHost.type(screen, "otp_keyboard", otp)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        AppHost.setNewPin("369258", "resetpinemail")
        assertEquals("369258", Security.pinOf(AppHost.backend, msisdn))
        val login = Client(AppHost.backend).apply { exchange() }.logIn(AppHost.backend, msisdn, "369258")
        assertEquals("00", login.get("status").asString)
    }
}
