package com.branero.customer

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import module.feature.home.presentation.inbox.InboxCategoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Inbox

/**
 * Home's rules that can break unseen: the inbox badge shows while any category, not only the
 * first, has an unread message.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeRulesTest {

    @Test
    fun inboxBadgeFollowsAnyCategory() {
        val backend = AppHost.backend
        val msisdn = "081355500041"
        AppHost.logIn(msisdn, "147258")
        val id = Inbox.send(backend, msisdn, 2, "Weekend cashback", "10% back on bills")

        val home = AppHost.openStarted() as FragmentActivity
        val inbox = ViewModelProvider(home)[InboxCategoryViewModel::class.java]
        val badge = AppHost.view(home, "item_inbox").findViewById<View>(
            home.resources.getIdentifier("notification_badge", "id", home.packageName)
        )
        AppHost.until { inbox.categoryInbox.value?.map { it.countUnread } == listOf(0, 1) }
        AppHost.frame()
        assertTrue("badge for the unread promo", badge.isShown)
        // Home marks a web-view message read this way when a notification opens it.
        inbox.readInboxWebView(id)
        assertTrue("badge gone", AppHost.until { inbox.categoryInbox.value?.all { it.countUnread == 0 } == true && !badge.isShown })
        assertEquals(0, Inbox.unread(backend, msisdn))
    }

    /** Layout runs on frames, which come only as the main looper's clock moves. */
}
