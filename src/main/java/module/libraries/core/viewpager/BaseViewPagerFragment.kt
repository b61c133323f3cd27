/*
 * Base fragment that shows a ViewPager2 from a fragment list held in a ViewPagerViewModel. Setting
 * pagerList sends the list to the view model, and an IsLoaded state triggers showViewPager. The
 * page change callback is attached in onResume and removed in onPause, so it only hears page
 * events while the fragment is resumed.
 */
package module.libraries.core.viewpager

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import module.libraries.core.fragment.BaseFragment
import module.libraries.core.fragment.CoreFragment

abstract class BaseViewPagerFragment<Binding: ViewBinding>: BaseFragment<Binding>(), ViewPager {

    /**
     * This fires only on assignment, so the starting empty list never reaches the view model.
     * Every later set forwards the new list.
     */
    override var pagerList: List<CoreFragment> by Delegates.observable(ArrayList()) { _, _, newValue ->
        viewPagerViewModel.setFragmentList(newValue)
    }
    override var viewPagerAdapter: CoreViewPagerAdapter? = null
    override var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private val viewPagerViewModel: ViewPagerViewModel by viewModels()

    override fun initializeView(binding: Binding) {
        // Only IsLoaded states build the pager; collection runs in the view's lifecycleScope, so it
        // ends with the view.
        viewPagerViewModel
            .viewPagerState
            .onEach { state ->
                if (state is ViewPagerState.IsLoaded) {
                    showViewPager(this@BaseViewPagerFragment, state.fragmentList)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Unregistering first keeps the same callback from being added a second time if it is
        // still attached.
        onPageChangeCallback?.let {
            viewPager.unregisterOnPageChangeCallback(it)
            viewPager.registerOnPageChangeCallback(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume, so a paused fragment gets no page callbacks.
        onPageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
    }

}
