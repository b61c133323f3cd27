/*
 * Builds each activity by hand and gives it the intent that the previous one started.
 * MainActivity's intent goes into SplashActivity, and Splash's next intent picks which class is
 * built last. Only the walkthrough branch waits for content from the server.
 */
package com.branero.customer

import android.Manifest
import android.app.Activity
import com.google.firebase.FirebaseApp
import module.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import timber.log.Timber

/** The program's start: the application is created and injected, MainActivity opens Splash, and Splash shows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun mainActivityOpensSplashWhichGoesOnAfterKeyExchangeAndVersionCheck() {
        // The value is read and not kept; the backend property is touched before any activity is
        // built.
        AppHost.backend
        val app = RuntimeEnvironment.getApplication() as BraneRoApplication
        // Marks these runtime permissions as already granted in the shadow application.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.POST_NOTIFICATIONS
        )
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Takes the intent off the queue and passes it to Splash, so Splash starts with what
        // MainActivity put in it.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component?.className)
        Timber.e("logged on the main thread")
        assertTrue("Firebase initialised at the start", FirebaseApp.getApps(app).isNotEmpty())

        val splash = Robolectric.buildActivity(SplashActivity::class.java, next).setup().get()
        assertTrue(splash.window.decorView.isShown)
        AppHost.showScreen(splash, "splash")

        assertTrue("Splash went on", AppHost.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val intent = shadowOf(app).nextStartedActivity
        val after = intent.component?.className
        // The class name is the failure message, and Splash may go to either of the two screens.
        assertTrue(after, after!!.endsWith("WalkthroughActivity") || after.endsWith("LoginActivity"))
        val screen = Robolectric.buildActivity(Class.forName(after) as Class<Activity>, intent).setup().get()
        if (after.endsWith("WalkthroughActivity")) {
            // A title in either language counts, so the check holds whichever language the screen
            // shows.
            val page = AppHost.backend.walkthrough[0]
            assertTrue("walkthrough page from the server", AppHost.waitFor(10) {
                AppHost.visibleTexts(screen).any { it == page["title_1_en"] || it == page["title_1_id"] }
            })
        }
        AppHost.showScreen(screen, "after-splash")
    }
}
