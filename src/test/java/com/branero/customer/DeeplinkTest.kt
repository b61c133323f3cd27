/*
 * Logs in, drops the Home start that login queued, and resolves a browser-style favorites link
 * against the app's manifest to check that the dispatcher receives it. The dispatcher is then run,
 * every intent it started is drained and counted, and the favorites screen is built from the last
 * of them and must show its list.
 */
package com.branero.customer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import module.feature.favorite.presentation.FavoriteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Logged in, a favorites link (as a browser or another app sends it) reaches the dispatcher by the
 * manifest's intent filter, which opens the favorites screen once and finishes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeeplinkTest {

    @Test
    fun favoritesLinkOpensFavoritesWhenLoggedIn() {
        AppHost.logIn("081234500031", "147258")
        val app = RuntimeEnvironment.getApplication()
        // Discarded so that the drain below sees only what the dispatcher starts.
        shadowOf(app).nextStartedActivity // Home, from login

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("walletapp://wallet.example/applink/nasgor"))
            .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals("module.common.core.presentation.deeplink.DispatcherActivity", target)
        val dispatcher = Robolectric.buildActivity(Class.forName(target) as Class<Activity>, link).setup().get()

        // The sequence ends at the first null, so it empties the whole queue of started intents.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertEquals(1, started.count { it.component?.className == FavoriteActivity::class.java.name })
        assertTrue("dispatcher finished", dispatcher.isFinishing)
        // Built from the started intent itself, so the screen gets the extras the dispatcher put
        // in it.
        val screen = Robolectric.buildActivity(FavoriteActivity::class.java, started.last()).setup().get()
        assertTrue("favorites shown", AppHost.waitFor { AppHost.shown(screen, "view_collection_recyclerview") })
        AppHost.showScreen(screen, "deeplink-favorite")
    }
}
