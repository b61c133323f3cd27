package com.branero.customer

import module.feature.home.presentation.R
import module.feature.home.presentation.home.HomeActivity
import module.features.generic.presentation.ui.GenericPaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Generic
import stubs.backend.Menu as Catalogue

/**
 * Paying an electricity bill: Home's "see all" opens the menu catalogue with the categories and
 * menus the backend publishes, its bills item the sub-menu the backend lists under it, and its PLN
 * biller the generic payment; the customer id is entered, the backend's inquiry shows the bill, it is confirmed with the
 * transaction PIN and the result screen shows the success; the backend took the bill from the
 * balance and wrote the payment into the history.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GenericPaymentTest {

    @Test
    fun payingABillMovesTheBalance() {
        AppHost.online()
        val backend = AppHost.backend
        backend.openingBalance = 500_000
        Generic.PLN_BILLS["532100000001"] = 125_000
        AppHost.logIn("081234500071", "147258")
        val app = RuntimeEnvironment.getApplication()

        val home = AppHost.openStarted() as HomeActivity
        val seeAll = home.getString(R.string.la_dashboard_home_see_all_label)
        assertTrue("see all", AppHost.until { AppHost.composeClick(home, seeAll) })
        assertTrue("catalogue opened", AppHost.until { shadowOf(app).peekNextStartedActivity() != null })
        val catalogue = AppHost.openStarted()
        assertEquals("MenuActivity", catalogue.javaClass.simpleName)
        val items = Catalogue.CATEGORIES.flatMap { it["menu"] as List<Map<String, Any>> }
        val shown = AppHost.until { (Catalogue.CATEGORIES + items).all { AppHost.shownName(catalogue, it) != null } }
        AppHost.showScreen(catalogue, "menu")
        assertTrue("catalogue", shown)
        AppHost.tap(AppHost.shownName(catalogue, items.first { it["type"] == "SUBMENU" })!!)
        assertTrue("sub-menu opened", AppHost.until { shadowOf(app).peekNextStartedActivity() != null })
        val subMenu = AppHost.openStarted()
        assertEquals("SubMenuPaymentActivity", subMenu.javaClass.simpleName)
        val payments = Catalogue.SUBMENUS[32]!!
        val listed = AppHost.until { payments.all { AppHost.shownName(subMenu, it) != null } }
        AppHost.showScreen(subMenu, "menu-sub")
        assertTrue("sub-menu", listed)
        AppHost.tap(AppHost.shownName(subMenu, payments[0])!!)
        assertTrue("payment opened", AppHost.until { shadowOf(app).peekNextStartedActivity() != null })
        val payment = AppHost.openStarted()
        assertEquals(GenericPaymentActivity::class.java, payment.javaClass)

        assertTrue("customer id page", AppHost.until { AppHost.shown(payment, "input_customer_id_edit_text") })
        AppHost.firstEdit(AppHost.view(payment, "input_customer_id_edit_text"))!!.setText("532100000001")
        AppHost.showScreen(payment, "generic-id")
        AppHost.view(payment, "next_button").performClick()

        assertTrue("bill rows", AppHost.until { AppHost.visibleTexts(payment).contains("PLN 532100000001") })
        val result = AppHost.confirmAndOpenResult(payment, "generic")
        assertTrue("success shown", AppHost.visibleTexts(result).contains("PLN 532100000001"))

        assertEquals(375_000, backend.balanceOf("081234500071"))
        val paid = backend.historyOf("081234500071").single()
        assertEquals("532100000001", paid["orderDestinationId"])
        assertEquals(125_000L, paid["orderAmount"])
        assertEquals(0L, Generic.PLN_BILLS["532100000001"])
    }
}
