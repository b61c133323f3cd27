package com.branero.customer

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import java.time.Duration
import kotlinx.coroutines.runBlocking
import module.feature.home.presentation.home.HomeActivity
import module.feature.splash.SplashActivity
import module.feature.walkthrough.data.datasource.WalkthroughLocalDataSourceImpl
import module.feature.walkthrough.data.preference.WalkthroughPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Backend
import stubs.backend.Client

/**
 * Login on a new phone: a number registered on another device is entered, confirmed with the OTP
 * the backend sent, the account is taken over on this phone, the PIN logs in and Home opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest {
    private val msisdn = "081234567890"
    private val pin = "147258"
    private lateinit var screen: Activity

    @Test
    fun registeredNumberLogsInWithOtpAndPinAndOpensHome() {
        val backend = AppHost.backend
        registerOnAnotherDevice(backend)
        val app = RuntimeEnvironment.getApplication() as BraneRoApplication
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.POST_NOTIFICATIONS
        )
        runBlocking { WalkthroughLocalDataSourceImpl(WalkthroughPreference(app)).setWalkThroughSeenStatus(true) }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Robolectric.buildActivity(SplashActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertTrue("Splash went on", AppHost.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("module.feature.login.presentation.LoginActivity", intent.component?.className)
        screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()

        type("view_custom_keyboard", msisdn)
        AppHost.showScreen(screen, "login-phone")
        view("view_support_action_confirm_button").performClick()

        assertTrue("OTP sent", AppHost.waitFor { shown("otp_keyboard") && backend.otpFor(msisdn) != null })
        AppHost.waitFor(1) { false }
        AppHost.showScreen(screen, "login-otp")
        type("otp_keyboard", backend.otpFor(msisdn))

        assertTrue("account confirmation", AppHost.waitFor { shown("view_confirm_account_action_main_button") })
        AppHost.showScreen(screen, "login-confirm")
        view("view_confirm_account_action_main_button").performClick()

        assertTrue("PIN screen", AppHost.waitFor { shown("pin_keyboard") })
        AppHost.showScreen(screen, "login-pin")
        type("pin_keyboard", pin)
        // The PIN screen hands the PIN on after a short delay; the paused main looper's clock moves only when told.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue("Home opened", AppHost.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue("login finished", screen.isFinishing)
    }

    private fun view(name: String): View =
        screen.findViewById(screen.resources.getIdentifier(name, "id", screen.packageName))

    private fun shown(name: String) = screen.findViewById<View>(
        screen.resources.getIdentifier(name, "id", screen.packageName)
    )?.isShown == true

    /** Taps the digits on the custom keyboard named [keyboard]. */
    private fun type(keyboard: String, digits: String) {
        digits.forEach {
            view(keyboard).findViewById<View>(
                screen.resources.getIdentifier("customKeyboard_button_number_$it", "id", screen.packageName)
            ).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The number is registered the way the backend's tests do it, from a device other than this one. */
    private fun registerOnAnotherDevice(backend: Backend) {
        Client(backend).apply {
            exchange()
            register(backend, msisdn, pin)
        }
    }
}
