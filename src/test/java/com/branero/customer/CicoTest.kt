/*
 * Drives the cash-in/cash-out hub from a logged-in Home and checks what it shows against the
 * backend stub. The balance and a partner's page address are set on the backend first, then the
 * hub is opened through Home's router, and its subtitle, tabs, partner row and info-menu limit
 * dialog are read back. Each label is found by a depth-first search over shown views only, and a
 * click goes to that label's nearest clickable ancestor.
 */
package com.branero.customer

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import module.corecustomer.customerhub.feature.StaticWebViewModule
import module.feature.cico.presentation.CicoActivity
import module.feature.cico.presentation.R
import module.feature.cico.presentation.dialog.BalanceLimitDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Home's top-up item opens the cash-in/cash-out hub: its two tabs, the balance the backend holds,
 * a cash-in partner that opens the page the backend lists for it, and the limit dialog with the
 * limits the backend computes from the account's balance.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CicoTest {

    @Test
    fun hubShowsTheBackendPartnerPageBalanceAndLimits() {
        val msisdn = "081234500051"
        val backend = AppHost.backend
        // Set before Home opens; the checks below read the figure back through balanceOf rather
        // than repeating this number.
        backend.openingBalance = 1_250_000
        // The address points at the backend stub's own port, and the partner page's payload must
        // carry this exact string.
        backend.webviewUrls["CASHIN_HIMBARA"] = "http://127.0.0.1:${backend.port()}/cashin/himbara"
        val home = AppHost.openHome(msisdn)
        // What the dashboard header's top-up item does (DashboardEventRouter, DashboardEvent.CashIn).
        home.homeExternalRouter.navigateToCico()
        // openStarted gives the activity the router started; the cast fails if it is not the hub.
        val hub = AppHost.openStarted() as CicoActivity

        val himbara = hub.getString(R.string.la_cico_cashin_himbara_label)
        // The app bar's subtitle: the balance the backend holds.
        val balance = hub.getString(R.string.la_cico_appbar_rp_label, backend.balanceOf(msisdn).toString())
        // Both the partner label and the balance subtitle must be on screen, since the page and
        // the balance can appear at different times.
        assertTrue("hub", AppHost.until { textView(hub.window.decorView, himbara) != null && balance in AppHost.visibleTexts(hub) })
        AppHost.showScreen(hub, "cico")
        val tabs = AppHost.view(hub, "widget_tab") as TabLayout
        assertEquals(listOf(hub.getString(R.string.la_cico_tab_topup_label), hub.getString(R.string.la_cico_tab_cashout_label)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // The label's TextView is not itself clickable, so the loop climbs to the row that handles
        // the tap.
        var row: View = textView(hub.window.decorView, himbara)!!
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        // The started page is only recorded, not launched; its payload is stored in the hub's
        // mapPayload under the lowercased class name.
        val page = shadowOf(hub.application).nextStartedActivity.component!!.className
        val payload = hub.activityDataManager.mapPayload[page.lowercase()] as StaticWebViewModule.Payload
        assertEquals(backend.webviewUrls["CASHIN_HIMBARA"], payload.url)

        shadowOf(hub).clickMenuItem(R.id.menu_info)
        // The dialog is read only once its maximum-balance text is filled, because the limits
        // arrive after it opens.
        assertTrue("limit dialog", AppHost.until {
            (ShadowDialog.getLatestDialog() as? BalanceLimitDialog)?.viewBinding?.textMaxBalance?.text?.isNotEmpty() == true
        })
        AppHost.showScreen(hub, "cico-limit")
        val limits = (ShadowDialog.getLatestDialog() as BalanceLimitDialog).viewBinding
        // Only digits are compared, so formatting such as "Rp1.250.000" reduces to "1250000".
        assertEquals(backend.maxBalance.toString(), limits.textMaxBalance.text.toString().filter(Char::isDigit))
        // The remaining room is maxBalance minus the balance: with a maxBalance of 10,000,000 and
        // 1,250,000 held, it shows 8,750,000.
        assertEquals((backend.maxBalance - backend.balanceOf(msisdn)).toString(), limits.textLimitBalance.text.toString().filter(Char::isDigit))
        assertEquals(backend.monthlyLimit.toString(), limits.textMonthlyLimitBalance.text.toString().filter(Char::isDigit))
    }

    /**
     * Hidden views and their children are skipped, so a label in a hidden part of the screen is
     * never returned.
     */
    private fun textView(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
