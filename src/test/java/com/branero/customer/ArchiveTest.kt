package com.branero.customer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Client

/**
 * A number registered on another device is entered on a new phone; after the OTP the user chooses
 * to archive the old account and create a new one: the backend no longer holds the old account and
 * registration opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArchiveTest {

    @Test
    fun registeredNumberOnNewPhoneArchivesOldAccountAndOpensRegistration() {
        val msisdn = "081377788899"
        val backend = AppHost.backend
        Client(backend).apply {
            exchange()
            register(backend, msisdn, "147258")
        }
        val app = RuntimeEnvironment.getApplication()
        val login = AppHost.enterNumberAndOtp(msisdn)

        assertTrue("account confirmation", AppHost.waitFor { AppHost.shown(login, "view_confirm_account_action_secondary_button") })
        AppHost.view(login, "view_confirm_account_action_secondary_button").performClick()
        assertTrue("archive offer", AppHost.waitFor { AppHost.shown(login, "blocking_action_secondary") })
        AppHost.showScreen(login, "archive-offer")
        AppHost.view(login, "blocking_action_secondary").performClick()

        assertTrue("register opened", AppHost.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        assertNull(backend.nameOf(msisdn))
        val register = AppHost.openStarted()
        assertEquals("module.feature.register.presentation.RegisterActivity", register.javaClass.name)
        assertTrue("personal data", AppHost.waitFor { AppHost.shown(register, "field_input_name") })
        AppHost.showScreen(register, "archive-register")
    }
}
