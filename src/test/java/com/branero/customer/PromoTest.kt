package com.branero.customer

import android.app.Activity
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import module.features.promo.data.di.PromoDI
import module.features.promo.domain.model.PromoItem
import module.features.pulsa.presentation.ui.PulsaDataPaymentActivity
import module.libraries.widget.field.WidgetFieldSearch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Home

/**
 * After login, Home's "see all" promos opens the promo list: it lists the backend's promos, a
 * search shows the ones the backend finds by name, and a promo opens its detail as the backend
 * holds it, whose call to action opens the menu the backend shows for it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PromoTest {

    @Test
    fun promosListSearchAndDetailComeFromTheBackend() {
        val home = AppHost.openHome("081233300022")
        // Home caches its promos with their actions: one with a menu keeps its menu id, one without
        // stays a plain promo.
        val cache = PromoDI.providePromoLocalDataSource(PromoDI.providePromoDatabase(RuntimeEnvironment.getApplication()))
        val actions = { runBlocking { cache.getPromoCollection(1) }.sortedBy { it.id }.map { (it as? PromoItem.PromoWithAction)?.promoData } }
        val sent = Home.PROMOS.map { p -> (p["promoData"] as? Map<*, *>)?.let { PromoItem.PromoWithAction.PromoData.Menu(it["menuID"] as String) } }
        assertTrue("cached ${actions()}", AppHost.until { actions() == sent })
        // What Home's promo carousel does on "see all" (DashboardEventRouter, DashboardEvent.AllPromo).
        home.homeExternalRouter.navigateToSeeAllPromo()
        val screen = AppHost.openStarted()
        assertEquals("PromoActivity", screen.javaClass.simpleName)
        val names = Home.PROMOS.map { it["name"] as String }
        val ok = waitFor(screen) { rows(screen).keys == names.toSet() }
        AppHost.showScreen(screen, "promo-list")
        assertTrue("list ${rows(screen).keys}", ok)

        (AppHost.view(screen, "search_promo") as WidgetFieldSearch).editArea.apply {
            setText("pulsa")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        val found = names.filter { it.contains("pulsa", ignoreCase = true) }
        assertTrue("search ${rows(screen).keys}", waitFor(screen) { rows(screen).keys == found.toSet() })
        assertTrue(found.size in 1 until names.size)
        AppHost.showScreen(screen, "promo-search")

        rows(screen).getValue(found[0]).performClick()
        val promo = Home.PROMOS.first { it["name"] == found[0] }
        val text = { name: String -> (AppHost.view(screen, name) as? TextView)?.text?.toString() }
        assertTrue("detail ${AppHost.visibleTexts(screen)}", waitFor(screen) { text("view_promo_detail_title_textview") == promo["name"] })
        AppHost.showScreen(screen, "promo-detail")
        assertEquals(promo["description"], text("view_promo_detail_description_textview"))

        // Its call to action opens the menu the backend holds for the promo's menuID: Pulsa's payment.
        assertTrue("action", waitFor(screen) { text("view_promo_detail_action_submit_button") == promo["callToAction"] })
        AppHost.view(screen, "view_promo_detail_action_submit_button").performClick()
        val app = RuntimeEnvironment.getApplication()
        assertTrue("menu opened", waitFor(screen) { shadowOf(app).peekNextStartedActivity() != null })
        val menuId = (promo["promoData"] as Map<*, *>)["menuID"]
        assertEquals(1, AppHost.backend.calls["GET menu/show/$menuId"])
        val pulsa = AppHost.openStarted()
        assertEquals(PulsaDataPaymentActivity::class.java, pulsa.javaClass)
        // Opened for the account's own number, it goes straight to the operator's denominations.
        val denom = pulsa.getString(module.features.payment.presentation.R.string.la_airtime_denom_pulsa_title_label).format("25000")
        assertTrue("denominations ${AppHost.visibleTexts(pulsa)}", AppHost.until { AppHost.textView(pulsa.window.decorView, denom) != null })
        AppHost.showScreen(pulsa, "promo-menu")
    }

    private fun waitFor(screen: Activity, done: () -> Boolean) = AppHost.waitFor(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    /** The promo rows the list shows, by title. */
    private fun rows(screen: Activity) = (AppHost.view(screen, "recycler_view_promo") as RecyclerView).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull { row ->
            row.findViewById<TextView>(screen.resources.getIdentifier("text_title_promo", "id", screen.packageName))
                ?.let { it.text.toString() to row }
        }.toMap()
    }
}
