/*
 * Supplies a ViewPager2 with pages from a list of fragment instances, hosted by either a fragment
 * or an activity.
 */
package module.libraries.core.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import module.libraries.core.activity.BaseActivity
import module.libraries.core.fragment.CoreFragment

class CoreViewPagerAdapter : FragmentStateAdapter {
    /**
     * Its size is the page count, so it is filled before the adapter is attached.
     */
    var pagesList: List<CoreFragment> = ArrayList()

    constructor(fragment: CoreFragment) : super(fragment as Fragment)

    constructor(activity: BaseActivity) : super(activity as FragmentActivity)

    override fun getItemCount(): Int {
        return pagesList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance itself instead of building a new fragment.
        return pagesList[position]
    }
}
