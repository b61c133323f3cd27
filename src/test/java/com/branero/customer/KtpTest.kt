package com.branero.customer

import android.app.Activity
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * After login, Home's paylater detail opens the partner's onboarding and then its page; the page
 * asks for the KTP check, whose licence check (the partner's native library) refuses this app:
 * the check ends with "Invalid license" and Home shows it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KtpTest {

    @Test
    fun ktpCheckIsRefusedByItsLicence() {
        val (home, page) = AppHost.openPaylaterPage("081233300083")
        AppHost.showScreen(home, "ktp-page")
        // The page's script asks for the KTP check.
        AppHost.callBridge(page, "openIdentitiesCamera")
        assertTrue("KTP check started", AppHost.untilAnimated { shadowOf(home).peekNextStartedActivityForResult() != null })
        val started = shadowOf(home).nextStartedActivityForResult
        shadowOf(home.application).nextStartedActivity
        val ktp = Robolectric.buildActivity(
            Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent
        ).setup().get()
        assertTrue("licence refused", AppHost.untilAnimated { ktp.isFinishing })
        assertEquals("Invalid license", shadowOf(ktp).resultIntent.getStringExtra("message"))

        // Home pauses while the check runs and gets its result as it resumes, as on a device.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(home)
        shadowOf(home).receiveResult(started.intent, shadowOf(ktp).resultCode, shadowOf(ktp).resultIntent)
        instrumentation.callActivityOnResume(home)
        // Home's error snackbar is a window of its own.
        assertTrue("refusal shown", AppHost.untilAnimated {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
                ?.let { AppHost.textView(it, "Invalid license") } != null
        })
    }

    /** Layout runs on frames, which come only as the main looper's clock moves. */
}
