/*
 * Keeps the pager state in a StateFlow that starts as NotLoaded. setFragmentList replaces it with
 * IsLoaded for the given list, which collectors then receive.
 */
package module.libraries.core.viewpager

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import module.libraries.core.fragment.CoreFragment

class ViewPagerViewModel : ViewModel() {

    val viewPagerState: MutableStateFlow<ViewPagerState> = MutableStateFlow(ViewPagerState.NotLoaded)

    fun setFragmentList(fragmentList: List<CoreFragment>) {
        viewPagerState.value = ViewPagerState.IsLoaded(fragmentList)
    }
}
