/*
 * Default methods that set up a ViewPager2 and an optional TabLayout for a fragment or activity
 * host. showViewPager creates a CoreViewPagerAdapter only while the pager has no adapter. It fills
 * the adapter with the list, attaches it, registers an optional page-change callback and links the
 * tabs. Once an adapter is attached, later calls change nothing.
 */
package module.libraries.core.viewpager

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import module.libraries.core.activity.BaseActivity
import module.libraries.core.fragment.CoreFragment
import module.libraries.widget.viewpager.afterPageChange

interface ViewPager {

    /**
     * Zero while no adapter exists.
     */
    val itemCount: Int
        get() = viewPagerAdapter?.itemCount ?: 0

    var pagerList: List<CoreFragment>

    val callback: ((Int) -> Unit)?
        get() = null

    var onPageChangeCallback: ViewPager2.OnPageChangeCallback?

    var viewPagerAdapter: CoreViewPagerAdapter?

    val tabLayout: TabLayout?
        get() = null

    val viewPager: ViewPager2

    /**
     * The default leaves each tab unchanged. Override it to set a tab's text or icon from its
     * position.
     */
    fun tabConfigurationStrategy(tab: TabLayout.Tab, position: Int) {
    }

    fun configureTabLayout() {
        tabLayout?.let {
            // This runs after configureViewPager, so the pager already has its adapter when the
            // mediator attaches.
            TabLayoutMediator(it, viewPager) { tab, position ->
                tabConfigurationStrategy(tab, position)
            }.attach()
        }
    }

    fun configureViewPager() {
        this.viewPager.adapter = viewPagerAdapter

        callback?.let {
            // Stored so that the host can unregister it later.
            onPageChangeCallback = this.viewPager.afterPageChange(it)
        }
    }

    /**
     * Returns null when no adapter exists.
     */
    fun resetState(): Unit? {
        return this.viewPagerAdapter?.notifyDataSetChanged()
    }

    fun showViewPager(activity: BaseActivity, fragments: List<CoreFragment>) {
        if (this.viewPager.adapter == null) viewPagerAdapter = CoreViewPagerAdapter(activity)
        showViewPager(fragments)
    }

    fun showViewPager(fragment: CoreFragment, fragments: List<CoreFragment>) {
        // An empty list returns early and leaves the pager unconfigured, so a later non-empty list
        // can still set it up.
        if (fragments.isEmpty()) return
        if (this.viewPager.adapter == null) viewPagerAdapter = CoreViewPagerAdapter(fragment)
        showViewPager(fragments)
    }

    // Only sets up the pager once; later calls are ignored while an adapter is attached
    private fun showViewPager(fragments: List<CoreFragment>) {
        if (this.viewPager.adapter == null) {
            viewPagerAdapter?.pagesList = fragments
            configureViewPager()
            configureTabLayout()
        }
    }
}
