package com.branero.customer

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import module.feature.home.presentation.inbox.InboxCategoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Inbox

/**
 * A message the backend holds for the account is listed in the Inbox tab under its category;
 * opening it shows its detail and marks it read in the backend, and the unread count drops.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InboxTest {

    @Test
    fun messageIsListedAndOpeningItMarksItRead() {
        val backend = AppHost.backend
        AppHost.logIn("081233300031", "147258")
        Inbox.send(backend, "081233300031", 1, "Your card is ready", "Pick it up at any branch")
        assertEquals(1, Inbox.unread(backend, "081233300031"))

        // The phone is online: the inbox opens a message only then, and Robolectric's network has no capabilities.
        AppHost.online()

        val home = AppHost.openStarted() as FragmentActivity
        val unread = { ViewModelProvider(home)[InboxCategoryViewModel::class.java].categoryInbox.value?.sumOf { it.countUnread } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppHost.openTab(home, "item_inbox")
        AppHost.until { "Your card is ready" in AppHost.visibleTexts(home) }
        AppHost.showScreen(home, "inbox")
        assertTrue("inbox lists the message", "Your card is ready" in AppHost.visibleTexts(home))
        // The category's tab, named in the app's language (Bahasa unless the user changed it).
        assertTrue("category tab", listOf("Notifikasi", "Notification").any { it in AppHost.visibleTexts(home) })
        assertEquals(1, unread())

        AppHost.clickListRow(home, "Your card is ready")
        assertTrue("detail opened", AppHost.waitFor { shadowOf(home.application).peekNextStartedActivity() != null })
        val detail = AppHost.openStarted()
        AppHost.until { AppHost.visibleTexts(detail).containsAll(listOf("Your card is ready", "Pick it up at any branch")) }
        AppHost.showScreen(detail, "inbox-detail")
        assertTrue("detail shows the message",
            AppHost.visibleTexts(detail).containsAll(listOf("Your card is ready", "Pick it up at any branch")))
        assertEquals(0, Inbox.unread(backend, "081233300031"))
        assertTrue("unread count dropped", AppHost.until { unread() == 0 })
    }

    /** Layout runs on frames, which come only as the main looper's clock moves. */
}
