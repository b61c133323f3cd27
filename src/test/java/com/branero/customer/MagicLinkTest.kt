package com.branero.customer

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import module.feature.home.presentation.home.HomeActivity
import module.feature.pin.R
import module.feature.pin.presentation.resetpin.ResetPinActivity
import module.libraries.widget.field.WidgetFieldDate
import module.libraries.widget.field.WidgetFieldFreeText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Client
import stubs.backend.MagicLink
import stubs.backend.Recovery
import stubs.backend.Security

/**
 * After login, a full-service account with a verified email resets its forgotten PIN by magic link:
 * the security PIN menu's "forgot PIN" offers the method, the user's KTP number, birthplace and birth
 * date are checked, the backend mails a link; opening /applink/bacang/mlink?tkn= (as the mail app
 * would) verifies it and a new PIN is set twice; the screen asks to log in again and the new PIN logs in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MagicLinkTest {

    @Test
    fun magicLinkLetsANewPinBeSet() {
        val msisdn = "081234500097"
        AppHost.backend.accountType = "FULL_SERVICE"
        try {
            AppHost.logIn(msisdn, "147258")
        } finally {
            AppHost.backend.accountType = "BASIC"
        }
        Recovery.setVerifiedEmailOf(AppHost.backend, msisdn, "user97@example.com")
        MagicLink.setIdentityOf(AppHost.backend, msisdn, "3171012512900001", "Jakarta", "19901225")
        val home = AppHost.openStarted() as HomeActivity
        val screen = AppHost.openResetPin(home)
        val methods = AppHost.view(screen, "recycler_reset_method") as RecyclerView
        assertTrue("methods", AppHost.waitFor { methods.adapter?.itemCount == 3 })
        methods.scrollToPosition(2)
        AppHost.click(screen, screen.getString(R.string.la_pin_resetpin_magiclink_label))

        assertTrue("identity form", AppHost.waitFor { AppHost.shown(screen, "field_input_ktp") })
        (AppHost.view(screen, "field_input_ktp") as WidgetFieldFreeText).editText.setText("3171012512900001")
        (AppHost.view(screen, "field_input_birth_place") as WidgetFieldFreeText).editText.setText("Jakarta")
        (AppHost.view(screen, "field_input_birth_date") as WidgetFieldDate).editText.setText("25/12/1990")
        AppHost.view(screen, "btn_next").performClick()
        val sent = screen.getString(R.string.la_magiclink_verification_notreceived_label)
        assertTrue("link mailed", AppHost.waitFor { AppHost.visibleTexts(screen).contains(sent) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppHost.showScreen(screen, "magiclink-sent")

        val verify = AppHost.openLink("walletapp://wallet.example/applink/bacang/mlink?tkn="
                + MagicLink.tokenOf(AppHost.backend, msisdn), ResetPinActivity::class.java.name)
        assertEquals(ResetPinActivity::class.java, verify.javaClass)

        AppHost.setNewPin("369258", "magiclink")
        assertEquals("369258", Security.pinOf(AppHost.backend, msisdn))
        val login = Client(AppHost.backend).apply { exchange() }.logIn(AppHost.backend, msisdn, "369258")
        assertEquals("00", login.get("status").asString)
    }
}
