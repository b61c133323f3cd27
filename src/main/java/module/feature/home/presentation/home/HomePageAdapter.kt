/*
 * Supplies the five pages of a ViewPager2 in order: dashboard, history, scan, inbox and profile.
 * The page count comes from the size of fragmentNavigationList. createFragment builds fresh
 * fragments for positions 0, 1, 3 and 4 and reads only the scan entry from the list.
 */
package module.feature.home.presentation.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import module.feature.home.presentation.dashboard.DashboardFragment
import module.feature.home.presentation.history.HistoryFragment
import module.feature.home.presentation.inbox.InboxFragment
import module.feature.home.presentation.profile.ProfileFragment
import module.libraries.core.model.FragmentNavigation

class HomePageAdapter constructor(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    /**
     * Each wrapper creates its fragment only when the list is first built.
     */
    private val dashboardFragment: FragmentNavigation by lazy { FragmentNavigation(DashboardFragment()) }
    private val historyFragment: FragmentNavigation by lazy { FragmentNavigation(HistoryFragment()) }
    private val inboxFragment: FragmentNavigation by lazy { FragmentNavigation(InboxFragment()) }
    private val profileFragment: FragmentNavigation by lazy { FragmentNavigation(ProfileFragment()) }

    private val fragmentNavigationList: List<FragmentNavigation> by lazy {
        mutableListOf(
            dashboardFragment,
            historyFragment,
            FragmentNavigation.ScanFragment,
            inboxFragment,
            profileFragment
        )
    }

    /**
     * The first call builds the list, which in turn creates the four lazy wrappers.
     */
    override fun getItemCount(): Int = fragmentNavigationList.size

    /**
     * Returns a new page instance for the known positions; any other position uses the stored
     * object. The cast throws if the stored object isn't a Fragment.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        // Position 2 is the only other index below getItemCount, so it reaches the shared
        // FragmentNavigation.ScanFragment entry.
        0 -> DashboardFragment()
        1 -> HistoryFragment()
        3 -> InboxFragment()
        4 -> ProfileFragment()
        else -> fragmentNavigationList[position].fragment as Fragment
    }
}
