/*
 * The pager's fragment list is either not set yet, or set with its fragments.
 */
package module.libraries.core.viewpager

import module.libraries.core.fragment.CoreFragment

sealed class ViewPagerState {
    object NotLoaded : ViewPagerState()

    data class IsLoaded(val fragmentList: List<CoreFragment>) : ViewPagerState()
}
