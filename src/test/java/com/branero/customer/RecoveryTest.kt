package com.branero.customer

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import module.feature.tnc.TncFragment
import module.feature.user.presentation.R
import module.feature.user.presentation.account_recovery.AccountRecoveryActivity
import module.libraries.widget.field.WidgetFieldFreeText
import module.libraries.widget.field.WidgetFieldPhone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Client
import stubs.backend.Recovery

/**
 * A user who lost an old full-service number logs in with a new one; the profile's account recovery
 * takes the terms, the old number and its verified email, the OTP mailed there and the old PIN; the
 * old account's balance is now the user's, the old account is archived and the screen shows the
 * success. Home's profile tab is not clicked: the test calls the router call that its item makes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecoveryTest {

    @Test
    fun oldAccountMovesToTheNewNumber() {
        val old = "081234500094"
        val user = "081234500095"
        AppHost.backend.apply {
            accountType = "FULL_SERVICE"
            openingBalance = 75_000
            Client(this).apply { exchange() }.register(this, old, "258369")
            accountType = "BASIC"
            openingBalance = 0
        }
        Recovery.setVerifiedEmailOf(AppHost.backend, old, "old94@example.com")
        val home = AppHost.openHome(user)
        // What the profile's account recovery item does (ProfileFragment.onMenuSelected).
        home.homeExternalRouter.navigateToAccountRecovery()
        val screen = AppHost.openStarted() as FragmentActivity
        assertEquals(AccountRecoveryActivity::class.java, screen.javaClass)

        assertTrue("intro", AppHost.waitFor { shown(screen, "btn_next") != null })
        AppHost.waitFor(2) { false }
        shown(screen, "btn_next")!!.performClick()
        assertTrue("terms", AppHost.waitFor { screen.supportFragmentManager.fragments.any { it is TncFragment && it.view != null } })
        val tnc = screen.supportFragmentManager.fragments.first { it is TncFragment }.requireView()
        tnc.findViewById<View>(id(screen, "checkbox")).performClick()
        tnc.findViewById<View>(id(screen, "btn_next")).performClick()

        assertTrue("old number form", AppHost.waitFor { shown(screen, "input_phone") != null })
        (shown(screen, "input_phone") as WidgetFieldPhone).editText.setText(old.substring(1))
        (shown(screen, "input_email") as WidgetFieldFreeText).editText.setText("old94@example.com")
        shown(screen, "btn_next")!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        assertTrue("OTP mailed", AppHost.waitFor { shown(screen, "otp_keyboard") != null && AppHost.backend.otpFor(old) != null })
        AppHost.type(screen, "otp_keyboard", AppHost.backend.otpFor(old))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val confirm = screen.getString(R.string.la_acc_recovery_blocking_primary_cta_action)
        assertTrue("confirmation", AppHost.waitFor { AppHost.visibleTexts(screen).contains(confirm) })
        shown(screen, "blocking_action_primary")!!.performClick()

        assertTrue("old PIN", AppHost.waitFor { shown(screen, "pin_keyboard") != null })
        AppHost.type(screen, "pin_keyboard", "258369")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val done = screen.getString(R.string.la_acc_recovery_blocking_success_label)
        assertTrue("recovered", AppHost.waitFor(40) { AppHost.visibleTexts(screen).contains(done) })
        AppHost.showScreen(screen, "recovery")
        assertEquals(75_000L, AppHost.backend.balanceOf(user))
        assertNull(AppHost.backend.nameOf(old))
    }

    private fun id(screen: Activity, name: String) = screen.resources.getIdentifier(name, "id", screen.packageName)

    /** The shown view with this id name, the topmost when several are. */
    private fun shown(screen: Activity, name: String): View? {
        var found: View? = null
        fun walk(view: View) {
            if (!view.isShown) return
            if (view.id == id(screen, name)) found = view
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(screen.window.decorView)
        return found
    }
}
