package com.branero.customer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import module.feature.home.presentation.R
import module.feature.home.presentation.history.HistoryCollectionContainerFragment
import module.feature.home.presentation.history.HistoryCollectionFragment
import module.feature.home.presentation.inbox.InboxCategoryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Client
import stubs.backend.Inbox

/**
 * Home's rules that can break unseen: the inbox badge shows while any category, not only the
 * first, has an unread message; the history's pending tab holds no completed transaction.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeRulesTest {

    @Test
    fun inboxBadgeFollowsAnyCategoryAndPendingTabHoldsNoCompletedTransfer() {
        val backend = AppHost.backend
        val msisdn = "081355500041"
        backend.openingBalance = 100_000
        AppHost.logIn(msisdn, "147258")
        val id = Inbox.send(backend, msisdn, 2, "Weekend cashback", "10% back on bills")
        Client(backend).apply {
            exchange()
            register(backend, "081355500042", "123456")
            val transfer = call("POST", "cico/p2p/inquiry", mapOf("destination" to msisdn, "amount" to 25_000.0,
                "note" to "lunch"), null).getAsJsonObject("data").get("transactionId").asString
            val timestamp = System.currentTimeMillis().toString()
            call("POST", "cico/p2p/confirm", mapOf("transactionId" to transfer, "pin" to pin("123456", timestamp)),
                mapOf("x-koya-geheim" to timestamp))
        }
        val name = backend.historyOf(msisdn).single()["transactionName"] as String

        val home = AppHost.openStarted() as FragmentActivity
        val inbox = ViewModelProvider(home)[InboxCategoryViewModel::class.java]
        val badge = AppHost.view(home, "item_inbox").findViewById<View>(
            home.resources.getIdentifier("notification_badge", "id", home.packageName)
        )
        AppHost.waitFor { frame(); inbox.categoryInbox.value?.map { it.countUnread } == listOf(0, 1) }
        frame()
        assertTrue("badge for the unread promo", badge.isShown)
        // Home marks a web-view message read this way when a notification opens it.
        inbox.readInboxWebView(id)
        assertTrue("badge gone", AppHost.waitFor { frame(); inbox.categoryInbox.value?.all { it.countUnread == 0 } == true && !badge.isShown })
        assertEquals(0, Inbox.unread(backend, msisdn))

        AppHost.view(home, "item_history").findViewById<View>(
            home.resources.getIdentifier("content_menu", "id", home.packageName)
        ).performClick()
        assertTrue("completed tab lists it", AppHost.waitFor { frame(); name in AppHost.visibleTexts(home) })
        val requests = backend.calls["GET history"]
        fragments(home.supportFragmentManager).filterIsInstance<HistoryCollectionContainerFragment>().single()
            .requireView().findViewById<TabLayout>(home.resources.getIdentifier("widget_tab", "id", home.packageName))
            .getTabAt(0)!!.select()
        val pending = {
            fragments(home.supportFragmentManager).filterIsInstance<HistoryCollectionFragment>()
                .firstOrNull { it.arguments?.getString("statusHistory") == "PENDING" && it.isResumed }?.view
        }
        val empty = home.getString(R.string.la_dashboard_history_state_label_complete)
        // The pending tab asks again each time it is shown; its cached and its fresh pages are in once it shows the end state.
        assertTrue("pending tab is empty", AppHost.waitFor {
            frame(); backend.calls["GET history"]!! > requests!! && pending()?.let { empty in texts(it) } == true
        })
        AppHost.showScreen(home, "history-pending")
        assertFalse("no completed transfer there", name in texts(pending()!!))
    }

    /** Layout runs on frames, which come only as the main looper's clock moves. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
