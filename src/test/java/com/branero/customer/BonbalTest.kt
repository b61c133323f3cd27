/*
 * Checks that the backend's opening points reach Home's bonus-balance state, and then the bonus
 * balance dashboard's text. The test first waits for Home's DashboardBalanceViewModel to hold the
 * points, then raises the card's tap event, and then reads the started screen's text_bonbal.
 */
package com.branero.customer

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import module.feature.home.presentation.dashboard.DashboardFragment
import module.feature.home.presentation.dashboard.DashboardViewModel
import module.feature.home.presentation.dashboard.balance.DashboardBalanceViewModel
import module.feature.home.presentation.dashboard.model.BonusBalanceState
import module.feature.home.presentation.dashboard.model.DashboardEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Home's bonus-balance card opens the bonus balance dashboard, which shows the points the backend
 * holds for the account.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BonbalTest {

    @Test
    fun dashboardShowsTheBackendPoints() {
        // 1_500 points are expected as the string "1500" both in Home's state and on the
        // dashboard.
        AppHost.backend.openingPoints = 1_500
        val home = AppHost.openHome("081234500063")
        // Re-read on every poll, because the DashboardFragment and its state may not exist yet.
        val bonus = {
            dashboard(home.supportFragmentManager.fragments)
                ?.let { ViewModelProvider(it)[DashboardBalanceViewModel::class.java].bonusBalanceState.value }
        }
        assertTrue("Home's points", AppHost.until { (bonus() as? BonusBalanceState.DataLoaded)?.data?.total == "1500" })
        // What the header's bonus-balance card does when tapped (DashboardHeader's onBonusBalanceClick).
        ViewModelProvider(home)[DashboardViewModel::class.java].setDashboardEvent(DashboardEvent.BonusBalance)
        // Only the simple name is checked, so the screen's class is not referenced.
        val screen = AppHost.openStarted()
        assertEquals("BonbalActivity", screen.javaClass.simpleName)
        val points = { AppHost.view(screen, "text_bonbal") as TextView }
        assertTrue("points shown", AppHost.until { points().isShown && points().text.toString() == "1500" })
        AppHost.showScreen(screen, "bonbal")
    }

    /**
     * This is a depth-first search through child fragment managers; it returns the first
     * DashboardFragment found, or null if there is none yet.
     */
    private fun dashboard(fragments: List<Fragment>): DashboardFragment? = fragments.firstNotNullOfOrNull {
        it as? DashboardFragment ?: dashboard(it.childFragmentManager.fragments)
    }
}
