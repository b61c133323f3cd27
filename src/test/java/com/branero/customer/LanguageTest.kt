/*
 * Drives the language switch end to end under Robolectric: a logged-in Home routes to the language
 * list, the test picks English, then re-enters the list from the Home that the pick restarts.
 * Expected labels come from the local text helper, which resolves them in an explicit locale, so
 * each assertion names the language it expects rather than following whatever locale the app has
 * applied. Rows only appear once the main looper's clock is advanced, so the row waits idle it on
 * every check. Order matters: each openStarted picks up the activity the step before it launched.
 */
package com.branero.customer

import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.util.Locale
import module.common.core.data.getAppLanguage
import module.feature.home.presentation.home.HomeActivity
import module.feature.user.presentation.language.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * After login, the profile's language item opens the language list, shown in Indonesian (the
 * language the app starts in); choosing English stores it and reopens Home, from which the same
 * list now shows in English with English marked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LanguageTest {

    @Test
    fun choosingEnglishStoresItAndLaterScreensShowEnglish() {
        val app = RuntimeEnvironment.getApplication()
        // Copies the app's configuration, sets only its locale and reads the string from a context
        // built on that copy; for example, text("in", id) yields the Indonesian label even after
        // the app has moved to English.
        fun text(language: String, id: Int) = app.createConfigurationContext(
            Configuration(app.resources.configuration).apply { setLocale(Locale(language)) }
        ).getString(id)
        val home = AppHost.openHome("081234500066")
        // What the profile's language item does (ProfileFragment.onMenuSelected).
        home.homeExternalRouter.navigateToLanguage()
        val screen = AppHost.openStarted()
        assertEquals(LanguageActivity::class.java, screen.javaClass)
        assertTrue("Indonesian title", AppHost.waitFor {
            AppHost.visibleTexts(screen).contains(text("in", R.string.la_dashboard_profile_language_change_label))
        })
        val list = AppHost.view(screen, "recycler_language") as RecyclerView
        assertTrue("languages listed", AppHost.waitFor {
            // Each poll advances the main looper by 100 ms so the adapter can bind and lay out
            // rows; without it childCount can stay at 0 and the wait times out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Exactly two rows are required, which the index checks on the second screen rely on.
            list.childCount == 2
        })
        AppHost.showScreen(screen, "language-list")
        // Read through the screen's own locale, still Indonesian here, so it matches the text the
        // rows actually display.
        val englishName = screen.getString(R.string.la_dashboard_profile_language_desc_english)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title_item).text == englishName }.performClick()
        // peek leaves the started intent queued, so the openStarted call after the language check
        // can still open that Home.
        assertTrue("home opened again", AppHost.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals("EN", getAppLanguage(app))

        // Home opens again; the language list opened from it now speaks English and marks English.
        val again = AppHost.openStarted() as HomeActivity
        again.homeExternalRouter.navigateToLanguage()
        val after = AppHost.openStarted()
        val title = text("en", R.string.la_dashboard_profile_language_change_label)
        assertTrue("English title", AppHost.waitFor { AppHost.visibleTexts(after).contains(title) })
        // Guards against the title matching only because both locales resolve to the same text.
        assertFalse(AppHost.visibleTexts(after).contains(text("in", R.string.la_dashboard_profile_language_change_label)))
        val rows = AppHost.view(after, "recycler_language") as RecyclerView
        assertTrue("English marked", AppHost.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Only row 1 may show its activate_item mark and row 0 must not, so exactly one
            // language, English, is marked.
            rows.childCount == 2 && rows.getChildAt(1).findViewById<View>(R.id.activate_item).isShown &&
                !rows.getChildAt(0).findViewById<View>(R.id.activate_item).isShown
        })
        AppHost.showScreen(after, "language")
    }
}
