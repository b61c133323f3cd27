/*
 * Shows fragments in a ViewPager2 under a toolbar by passing the fragment list through a view
 * model. Assigning pagerList sets the state to IsLoaded, initializeView collects that state and
 * calls showViewPager, and onDestroy unregisters any page-change callback.
 */
package module.libraries.core.viewpager

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.properties.Delegates
import module.libraries.core.activity.BaseToolbarActivity
import module.libraries.core.fragment.CoreFragment

abstract class BaseViewPagerWithToolbarActivity<Binding : ViewBinding> : BaseToolbarActivity<Binding>(), ViewPager {

    override var viewPagerAdapter: CoreViewPagerAdapter? = null

    private val viewPagerViewModel: ViewPagerViewModel by viewModels()

    // Every new list is pushed to the view model, which then shows the pager
    override var pagerList: List<CoreFragment> by Delegates.observable(arrayListOf()) { _, _, newValue ->
        viewPagerViewModel.setFragmentList(newValue)
    }

    override var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun initializeView(binding: Binding) {
        super.initializeView(binding)

        // The StateFlow replays its latest value to this collector, so a list set before
        // initializeView is still shown. Setting an equal list does not emit again.
        viewPagerViewModel.viewPagerState.onEach { viewPagerState ->

            if (viewPagerState is ViewPagerState.IsLoaded)
                showViewPager(this@BaseViewPagerWithToolbarActivity, viewPagerState.fragmentList)
        }.launchIn(lifecycleScope)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Only present when configureViewPager registered a callback.
        if (onPageChangeCallback != null)
            viewPager.unregisterOnPageChangeCallback(onPageChangeCallback!!)
    }
}
