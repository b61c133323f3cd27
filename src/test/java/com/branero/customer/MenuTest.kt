package com.branero.customer

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import module.feature.home.presentation.R
import module.feature.home.presentation.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.Menu as Catalogue

/**
 * The dashboard's "see all" item opens the menu catalogue with the categories and menus the backend
 * publishes; its bills item opens the sub-menu the backend lists under it, and a payment there opens
 * the payment screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MenuTest {

    @Test
    fun catalogueShowsTheBackendMenusAndOpensASubMenuItem() {
        // The phone is online (its network reaches the internet), or Home takes menu taps as offline.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).setLinkDownstreamBandwidthKbps(10_000)
        })
        AppHost.logIn("081234500061", "147258")
        val home = AppHost.openStarted() as HomeActivity
        val seeAll = home.getString(R.string.la_dashboard_home_see_all_label)
        assertTrue("see all", until { composeClick(home, seeAll, click = false) })
        composeClick(home, seeAll)
        assertTrue("catalogue opened", until { shadowOf(home.application).peekNextStartedActivity() != null })
        val catalogue = AppHost.openStarted()
        assertEquals("MenuActivity", catalogue.javaClass.simpleName)

        val categories = Catalogue.CATEGORIES
        val items = categories.flatMap { it["menu"] as List<Map<String, Any>> }
        val shown = until { (categories + items).all { shownName(catalogue, it) != null } }
        AppHost.showScreen(catalogue, "menu")
        assertTrue("catalogue", shown)
        tap(catalogue, shownName(catalogue, items.first { it["type"] == "SUBMENU" })!!)
        assertTrue("sub-menu opened", until { shadowOf(home.application).peekNextStartedActivity() != null })

        val subMenu = AppHost.openStarted()
        assertEquals("SubMenuPaymentActivity", subMenu.javaClass.simpleName)
        val payments = Catalogue.SUBMENUS[32]!!
        val listed = until { payments.all { shownName(subMenu, it) != null } }
        AppHost.showScreen(subMenu, "menu-sub")
        assertTrue("sub-menu", listed)
        tap(subMenu, shownName(subMenu, payments[0])!!)
        assertTrue("payment opened", until { shadowOf(home.application).peekNextStartedActivity() != null })
        assertEquals(
            "module.features.generic.presentation.ui.GenericPaymentActivity",
            shadowOf(subMenu.application).nextStartedActivity.component?.className
        )
    }

    /** Waits while the main looper's clock moves, so frames (layout, lists) come too. */
    private fun until(done: () -> Boolean) = AppHost.waitFor(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    /** The shown text view with the menu's or category's name, in either language. */
    private fun shownName(screen: Activity, item: Map<String, Any>): TextView? {
        fun find(view: View): TextView? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() in listOf(item["name"], item["nameEN"]) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(screen.window.decorView)
    }

    private fun tap(screen: Activity, view: View) {
        var row = view
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the Compose item that holds [text] (its nearest clickable node); false if there is none. */
    private fun composeClick(screen: Activity, text: String, click: Boolean = true): Boolean {
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n
            else n.children.firstNotNullOfOrNull { find(it) }
        fun walk(view: View): SemanticsNode? =
            (view as? ViewRootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
                ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        var node = walk(screen.window.decorView)
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        val action = node?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: return false
        if (click) action()
        return true
    }
}
