package com.branero.customer

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import module.feature.home.presentation.R
import module.feature.home.presentation.home.HomeActivity
import module.features.result.presentation.ui.activity.TransactionResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.Generic
import stubs.backend.Menu as Catalogue

/**
 * Paying an electricity bill: from Home's menu catalogue the PLN biller opens the generic payment,
 * the customer id is entered, the backend's inquiry shows the bill, it is confirmed with the
 * transaction PIN and the result screen shows the success; the backend took the bill from the
 * balance and wrote the payment into the history.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GenericPaymentTest {

    @Test
    fun payingABillMovesTheBalance() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).setLinkDownstreamBandwidthKbps(10_000)
        })
        val backend = AppHost.backend
        backend.openingBalance = 500_000
        Generic.PLN_BILLS["532100000001"] = 125_000
        AppHost.logIn("081234500071", "147258")
        val app = RuntimeEnvironment.getApplication()

        val home = AppHost.openStarted() as HomeActivity
        val seeAll = home.getString(R.string.la_dashboard_home_see_all_label)
        assertTrue("see all", until { composeClick(home, seeAll) })
        assertTrue("catalogue opened", until { shadowOf(app).peekNextStartedActivity() != null })
        val catalogue = AppHost.openStarted()
        val bills = Catalogue.CATEGORIES.flatMap { it["menu"] as List<Map<String, Any>> }.first { it["type"] == "SUBMENU" }
        assertTrue("bills", until { shownName(catalogue, bills) != null })
        tap(shownName(catalogue, bills)!!)
        assertTrue("sub-menu opened", until { shadowOf(app).peekNextStartedActivity() != null })
        val subMenu = AppHost.openStarted()
        val pln = Catalogue.SUBMENUS[32]!![0]
        assertTrue("PLN", until { shownName(subMenu, pln) != null })
        tap(shownName(subMenu, pln)!!)
        assertTrue("payment opened", until { shadowOf(app).peekNextStartedActivity() != null })
        val payment = AppHost.openStarted()

        assertTrue("customer id page", until { AppHost.shown(payment, "input_customer_id_edit_text") })
        firstEdit(AppHost.view(payment, "input_customer_id_edit_text"))!!.setText("532100000001")
        AppHost.showScreen(payment, "generic-id")
        AppHost.view(payment, "next_button").performClick()

        val inquiry = until { AppHost.shown(payment, "button_confirm") && AppHost.view(payment, "button_confirm").isEnabled }
        AppHost.showScreen(payment, "generic-inquiry")
        assertTrue("inquiry", inquiry)
        AppHost.view(payment, "button_confirm").performClick()

        assertTrue("transaction PIN", until { AppHost.shown(payment, "pin_keyboard") })
        AppHost.type(payment, "pin_keyboard", "147258")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue("result opened", until {
            shadowOf(app).peekNextStartedActivity()?.component?.className == TransactionResultActivity::class.java.name
        })
        val result = AppHost.openStarted()
        AppHost.waitFor(3) { false }
        AppHost.showScreen(result, "generic-result")
        assertTrue("success shown", AppHost.visibleTexts(result).contains("PLN 532100000001"))

        assertEquals(375_000, backend.balanceOf("081234500071"))
        val paid = backend.historyOf("081234500071").single()
        assertEquals("532100000001", paid["orderDestinationId"])
        assertEquals(125_000L, paid["orderAmount"])
        assertEquals(0L, Generic.PLN_BILLS["532100000001"])
    }

    /** Waits while the main looper's clock moves, so frames (layout, Compose) come too. */
    private fun until(done: () -> Boolean) = AppHost.waitFor(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    private fun firstEdit(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstEdit(g.getChildAt(it)) } }

    /** The shown text view with the menu's name, in either language. */
    private fun shownName(screen: Activity, item: Map<String, Any>): TextView? {
        fun find(view: View): TextView? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() in listOf(item["name"], item["nameEN"]) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(screen.window.decorView)
    }

    private fun tap(view: View) {
        var row = view
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the Compose item that holds [text] (its nearest clickable node); false if there is none. */
    private fun composeClick(screen: Activity, text: String): Boolean {
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n
            else n.children.firstNotNullOfOrNull { find(it) }
        fun walk(view: View): SemanticsNode? =
            (view as? ViewRootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
                ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        var node = walk(screen.window.decorView)
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        val action = node?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: return false
        action()
        return true
    }
}
