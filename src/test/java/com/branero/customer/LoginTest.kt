package com.branero.customer

import module.feature.home.presentation.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Login on a new phone: a number registered on another device is entered, confirmed with the OTP
 * the backend sent, the account is taken over on this phone, the PIN logs in and Home opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest {

    @Test
    fun registeredNumberLogsInWithOtpAndPinAndOpensHome() {
        val login = AppHost.logIn("081234567890", "147258", shot = "login")
        val app = RuntimeEnvironment.getApplication()
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue("login finished", login.isFinishing)
    }
}
