package com.branero.customer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import module.feature.home.presentation.R
import module.feature.home.presentation.dashboard.DashboardFragment
import module.feature.home.presentation.dashboard.balance.DashboardBalanceViewModel
import module.feature.home.presentation.dashboard.model.BalanceState
import module.feature.home.presentation.home.HomeActivity
import module.libraries.widget.bottomnav.WidgetBottomNavBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import stubs.backend.Home

/**
 * After login Home opens on the dashboard: its balance card shows the balance the backend holds
 * for the account, and its main menu and promos are the ones the backend publishes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTest {

    @Test
    fun dashboardShowsTheBackendBalanceMenuAndPromos() {
        AppHost.backend.openingBalance = 250_000
        val home = AppHost.openHome("081233300011")
        val menu = (Home.MENU[0]["menu"] as List<Map<String, Any>>).map { it["name"] to it["nameEN"] }
        val promo = Home.PROMOS[0]["name"] as String
        val held = AppHost.backend.balanceOf("081233300011").toString()
        val card = home.getString(R.string.la_dashboard_home_balance_label, held)
        val balance = { dashboard(home.supportFragmentManager.fragments)?.let { ViewModelProvider(it)[DashboardBalanceViewModel::class.java] }?.balanceState?.value }
        AppHost.waitFor(20) {
            // Compose and view layout run on frames, which come only as the main looper's clock moves.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            balance() is BalanceState.DataLoaded && card in composeTexts(home) && promo in composeTexts(home) && menu.all { (id, en) -> composeTexts(home).any { it == id || it == en } }
        }
        AppHost.showScreen(home, "home")
        assertEquals(held, (balance() as BalanceState.DataLoaded).data.value)
        assertTrue("balance card", card in composeTexts(home))
        menu.forEach { (id, en) -> assertTrue("menu $id", composeTexts(home).any { it == id || it == en }) }
        assertTrue("promo", promo in composeTexts(home))
        // Going to History and back to Home reports each selection once, not again for earlier ones.
        // History's animation is loaded first, so each selection's animation starts at once.
        val idle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        val history = AppHost.view(home, "item_history")
            .findViewById<LottieAnimationView>(home.resources.getIdentifier("animation_icon_nav_bar", "id", home.packageName))!!
        AppHost.openTab(home, "item_history")
        assertTrue("history animation", AppHost.until { history.composition != null })
        idle()
        AppHost.openTab(home, "item_home")
        idle()
        val picks = mutableListOf<Int>()
        (AppHost.view(home, "nav_view") as WidgetBottomNavBar).setOnMenuSelected { picks += it }
        idle()
        listOf("item_history", "item_home").forEach { AppHost.openTab(home, it); idle() }
        assertEquals(listOf(0, 1, 0), picks)
        // The account link opens Home on the Account tab, which Home selects 150 ms after its bar is built.
        Robolectric.buildActivity(Class.forName("module.common.core.presentation.deeplink.DispatcherActivity") as Class<Activity>,
            Intent(Intent.ACTION_VIEW, Uri.parse("walletapp://wallet.example/applink/aci/account"))).setup()
        val linked = generateSequence { shadowOf(home.application).nextStartedActivity }.last()
        val account = Robolectric.buildActivity(HomeActivity::class.java, linked).setup().get()
        idle()
        assertEquals(WidgetBottomNavBar.PROFILE_ID, (AppHost.view(account, "pager") as ViewPager2).currentItem)
    }

    private fun dashboard(fragments: List<Fragment>): DashboardFragment? = fragments.firstNotNullOfOrNull {
        it as? DashboardFragment ?: dashboard(it.childFragmentManager.fragments)
    }

    /** The texts of the Compose views in the window. */
    private fun composeTexts(screen: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun node(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            n.children.forEach { node(it) }
        }
        fun walk(view: View) {
            if (view is ViewRootForTest) node(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(screen.window.decorView)
        return texts
    }
}
