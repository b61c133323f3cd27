package com.branero.customer

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import module.feature.pin.R
import module.feature.pin.presentation.changepin.ChangePinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Security

/**
 * After login, the profile's PIN settings item opens the security PIN menu; "change PIN" takes the
 * old PIN and the new one twice, the backend changes it and the screen asks to log in again.
 * Home's profile tab is not clicked: the test calls the router call that its PIN item makes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChangePinTest {

    @Test
    fun oldPinThenNewPinTwiceChangesThePin() {
        val screen = openChangePin("081234500077")
        listOf("147258", "258369", "258369").forEach { enter(screen, it) }
        val done = screen.getString(R.string.la_pin_blocking_relogin_label)
        assertTrue("relogin shown", AppHost.waitFor(40) { AppHost.visibleTexts(screen).contains(done) })
        AppHost.showScreen(screen, "changepin")
        assertEquals("258369", Security.pinOf(AppHost.backend, "081234500077"))
    }

    companion object {
        /** After login, the profile's PIN settings item opens the PIN menu, whose first item opens change PIN. */
        fun openChangePin(msisdn: String): Activity {
            val home = AppHost.openHome(msisdn)
            // What the profile's PIN settings item does (ProfileFragment.onMenuSelected).
            home.homeExternalRouter.navigateToSecurityPin()
            val menu = AppHost.openStarted()
            val label = menu.getString(R.string.la_pin_settings_changepin_label)
            assertTrue("PIN menu", AppHost.waitFor { textView(menu, label) != null })
            var row: View = textView(menu, label)!!
            while (!row.isClickable) row = row.parent as View
            row.performClick()
            val screen = AppHost.openStarted()
            assertEquals(ChangePinActivity::class.java, screen.javaClass)
            return screen
        }

        fun enter(screen: Activity, pin: String) {
            AppHost.enterPin(screen, pin, "PIN keyboard")
        }

        private fun textView(screen: Activity, text: String): TextView? {
            fun find(view: View): TextView? = when {
                !view.isShown -> null
                view is TextView && view.text.toString() == text -> view
                view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
                else -> null
            }
            return find(screen.window.decorView)
        }
    }
}
