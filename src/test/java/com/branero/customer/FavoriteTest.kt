/*
 * Runs the favorites screen against the backend stub's stored favorites. The first test saves one
 * favorite after login, opens favorites through Home's router, renames it from its detail, deletes
 * it through the menu and its confirmation, and checks the backend after each step before looking
 * at the screen. The second saves twelve and checks paging: ten on the first page, then the rest
 * once the list is scrolled to its end, counted after a pause so that a repeated load would show.
 * AppHost.waitFor with a condition that is never true serves as a fixed pause.
 */
package com.branero.customer

import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import module.feature.favorite.presentation.FavoriteActivity
import module.feature.favorite.presentation.R
import module.feature.home.presentation.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Favorite

/**
 * Home's favorites button opens the account's favorites as the backend holds them; one is renamed,
 * then deleted, which removes it from the backend and leaves the list empty.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FavoriteTest {

    @Test
    fun savedFavoriteIsListedRenamedAndDeleted() {
        val msisdn = "081234500032"
        AppHost.logIn(msisdn, "147258")
        // Saved after login but before Home is taken from the queue, so the favorites request made
        // later already finds it.
        Favorite.save(AppHost.backend, msisdn, "16", "081298765432", "Pulsa Ibu", "", "")
        val home = AppHost.openStarted() as HomeActivity
        // What the dashboard header's heart button does (DashboardEventRouter, DashboardEvent.Favorite).
        home.homeExternalRouter.navigateToFavorite()
        val screen = AppHost.openStarted()
        assertEquals(FavoriteActivity::class.java, screen.javaClass)
        assertTrue("favorite listed", AppHost.waitFor { AppHost.textView(screen.window.decorView, "Pulsa Ibu") != null })
        AppHost.showScreen(screen, "favorite-list")
        var row: View = AppHost.textView(screen.window.decorView, "Pulsa Ibu")!!
        while (!row.isClickable) row = row.parent as View
        // The name's TextView is not clickable, so the click goes to the first clickable ancestor,
        // the list row.
        row.performClick()

        assertTrue("detail", AppHost.waitFor { AppHost.shown(screen, "text_edit") })
        AppHost.view(screen, "text_edit").performClick()
        AppHost.describeFavorite(screen, "Pulsa Rumah")
        // Index 0 is the only record, since exactly one favorite was saved.
        assertTrue("renamed", AppHost.waitFor { Favorite.of(AppHost.backend, msisdn)[0]["description"] == "Pulsa Rumah" })
        assertTrue("title renamed", AppHost.waitFor { AppHost.textView(screen.window.decorView, "Pulsa Rumah") != null })

        shadowOf(screen).clickMenuItem(R.id.menu_item_delete)
        val confirm = ShadowDialog.getLatestDialog()
        // The condition never holds, so this only lets time pass for the dialog to settle; its
        // result is ignored.
        AppHost.waitFor(1) { false }
        // The confirm button is looked up in the dialog by an id name resolved in the screen's
        // package.
        confirm.findViewById<View>(screen.resources.getIdentifier("secondary_action_confirmation", "id", screen.packageName))
            .performClick()
        assertTrue("deleted", AppHost.waitFor { Favorite.of(AppHost.backend, msisdn).isEmpty() })

        // Back from the detail to the list, which must now show the empty state.
        screen.onBackPressed()
        val empty = screen.getString(R.string.la_favorite_dashboard_emptystate_label)
        val shown = AppHost.waitFor { AppHost.textView(screen.window.decorView, empty) != null }
        AppHost.showScreen(screen, "favorite-empty")
        // Asserted after the screenshot, so the screen is captured even when the list is not
        // empty.
        assertTrue("empty list", shown)
    }
}

/**
 * More favorites than a page holds: scrolling to the end of the first page loads the next one,
 * and the list then holds each favorite once.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FavoritePagingTest {

    @Test
    fun scrollingToTheEndListsTheNextPageOnce() {
        val msisdn = "081234500033"
        AppHost.logIn(msisdn, "147258")
        (1..12).forEach { Favorite.save(AppHost.backend, msisdn, "16", "08129876540$it", "Pulsa $it", "", "") }
        (AppHost.openStarted() as HomeActivity).homeExternalRouter.navigateToFavorite()
        val screen = AppHost.openStarted()
        val list = AppHost.view(screen, "view_collection_recyclerview") as RecyclerView
        // Only the ConcatAdapter's first adapter holds favorites; rows from any other adapter are
        // not counted.
        val favorites = { (list.adapter as ConcatAdapter).adapters[0].itemCount }
        assertTrue("first page", AppHost.waitFor { favorites() == 10 })
        // Position 9 is the last row of the first page, and reaching it triggers the next load.
        list.scrollToPosition(9)
        assertTrue("second page", AppHost.waitFor { favorites() > 10 })
        // The pause lets any repeated load arrive, so a page fetched twice would push the count
        // above 12.
        AppHost.waitFor(2) { false }
        assertEquals(12, favorites())
    }
}
