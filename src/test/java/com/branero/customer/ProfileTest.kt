package com.branero.customer

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Profile

/**
 * The Profile tab shows the name the backend holds for the account; logging out there ends the
 * session in the backend and takes the app back to login.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {

    @Test
    fun profileShowsTheNameAndLogoutEndsTheSession() {
        val backend = AppHost.backend
        val home = AppHost.openHome("081233300041")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppHost.openTab(home, "item_profile")
        val name = backend.nameOf("081233300041")
        assertTrue("profile shows the name", AppHost.until { name in AppHost.visibleTexts(home) })
        AppHost.showScreen(home, "profile")
        val sessions = Profile.sessions(backend, "081233300041")

        AppHost.view(home, "button_logout").performClick()
        assertTrue("login opened", AppHost.until { shadowOf(home.application).peekNextStartedActivity() != null })
        assertEquals(
            "module.feature.login.presentation.LoginActivity",
            shadowOf(home.application).peekNextStartedActivity().component?.className
        )
        // The app's own session ends; the one the number was registered with elsewhere stays.
        assertEquals(sessions - 1, Profile.sessions(backend, "081233300041"))
    }

    /** Layout runs on frames, which come only as the main looper's clock moves. */
}
