/*
 * Base activity that shows a ViewPager2 built from a fragment list kept in a ViewPagerViewModel.
 * Assigning pagerList hands the list to the view model. Its IsLoaded state then drives
 * showViewPager, and other states are ignored.
 */
package module.libraries.core.viewpager

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import module.libraries.core.activity.BaseBindingActivity
import module.libraries.core.fragment.CoreFragment

abstract class BaseViewPagerActivity<Binding: ViewBinding>: BaseBindingActivity<Binding>(), ViewPager {

    /**
     * The observer runs only on assignment, so the initial empty list is never sent. Each later
     * set forwards newValue, even an equal list.
     */
    override var pagerList: List<CoreFragment> by Delegates.observable(ArrayList()) { _, _, newValue ->
        viewPagerViewModel.setFragmentList(newValue)
    }
    override var viewPagerAdapter: CoreViewPagerAdapter? = null
    override var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private val viewPagerViewModel: ViewPagerViewModel by viewModels()

    override fun initializeView(binding: Binding) {
        // Collection starts when initializeView runs and lasts for the activity's lifecycleScope.
        viewPagerViewModel
            .viewPagerState
            .onEach { state ->
                if (state is ViewPagerState.IsLoaded) {
                    showViewPager(this@BaseViewPagerActivity, state.fragmentList)
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the page callback from viewPager when the activity is destroyed.
        onPageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
    }

}
