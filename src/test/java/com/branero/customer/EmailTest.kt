package com.branero.customer

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import java.time.Duration
import module.corecustomer.customerhub.feature.EmailModule
import module.feature.email.presentation.EmailActivity
import module.feature.home.presentation.home.HomeActivity
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.widget.field.WidgetFieldFreeText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Email

/**
 * After login, the profile's email item opens the email page; "change email" takes a new address
 * and the PIN, the backend keeps it unverified and mails a link; once the link is opened the
 * backend holds it verified and the email page shows it so. Home's profile tab is not clicked: the
 * test calls the router call that its email item makes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EmailTest {

    @Test
    fun newEmailIsSetUnderThePinAndVerifiedByItsLink() {
        val msisdn = "081234500083"
        val home = AppHost.openHome(msisdn)
        var screen = openEmail(home)
        AppHost.view(screen, "btn_change_email").performClick()
        idle()
        assertTrue("change email", AppHost.waitFor { AppHost.shown(screen, "field_input_email") })
        (AppHost.view(screen, "field_input_email") as WidgetFieldFreeText).editText.setText("budi@example.com")
        AppHost.view(screen, "btn_change_email").performClick()
        idle()

        assertTrue("PIN keyboard", AppHost.waitFor { AppHost.shown(screen, "pin_keyboard") })
        AppHost.type(screen, "pin_keyboard", "147258")
        idle()
        assertTrue("email page", AppHost.waitFor { AppHost.shown(screen, "info_email_unverified") && !AppHost.shown(screen, "pin_keyboard") })
        assertEquals("budi@example.com", (AppHost.view(screen, "txt_registered_email") as TextView).text.toString())
        assertEquals(listOf("budi@example.com", "UNVERIFY"), Email.emailOf(AppHost.backend, msisdn))

        assertTrue("link opened", Email.open(AppHost.backend, Email.linkOf(AppHost.backend, msisdn)!!))
        assertEquals(listOf("budi@example.com", "VERIFY"), Email.emailOf(AppHost.backend, msisdn))
        screen = openEmail(home)
        assertTrue("verified shown", AppHost.waitFor { AppHost.shown(screen, "info_email_verified") })
        assertEquals("budi@example.com", (AppHost.view(screen, "txt_registered_email") as TextView).text.toString())
        AppHost.showScreen(screen, "email")
    }

    /** What ProfileFragment's email item does (onMenuSelected, MenuSettingType.Email). */
    private fun openEmail(home: HomeActivity): Activity {
        home.homeExternalRouter.navigateToEmail(EmailModule.EmailEvent.ChangeEmail) {
            object : ModuleNavigation.ActivityCallback {}
        }
        val screen = AppHost.openStarted()
        assertEquals(EmailActivity::class.java, screen.javaClass)
        assertTrue("email page", AppHost.waitFor { AppHost.shown(screen, "btn_change_email") })
        return screen
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
}
