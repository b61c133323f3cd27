/*
 * Keeps the walkthrough pages as fragments in one list. setItems replaces all pages, addFragment
 * appends one, and the pager reads the count and each page straight from that list. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed.
 */
package core.shared.app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The walkthrough's pages, in the order they are set or added.
 */
@Suppress("DEPRECATION")
class WalktroughPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages = ArrayList<Fragment>()

    fun setItems(items: List<Fragment>) {
        pages.clear()
        pages += items
    }

    fun addFragment(fragment: Fragment) {
        pages += fragment
    }

    override fun getCount(): Int = pages.size

    /**
     * A position outside the list throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment = pages[position]
}
