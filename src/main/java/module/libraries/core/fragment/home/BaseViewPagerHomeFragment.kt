/*
 * Shows this home fragment's pages in a ViewPager2 driven by a fragment-scoped ViewPagerViewModel.
 * Assigning pagerList pushes the list into the view model; reloadData starts collecting its
 * viewPagerState, and each IsLoaded state rebuilds the pager from that state's fragmentList. Page
 * changes flow through callback to onPageChanged, and onDestroyView unhooks the callback and
 * adapter before the base class detaches the cached view.
 */
package module.libraries.core.fragment.home

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import module.libraries.core.fragment.CoreFragment
import module.libraries.core.viewpager.CoreViewPagerAdapter
import module.libraries.core.viewpager.ViewPager
import module.libraries.core.viewpager.ViewPagerState
import module.libraries.core.viewpager.ViewPagerViewModel

abstract class BaseViewPagerHomeFragment<Binding : ViewBinding> :
    BaseHomeFragment<Binding>(), ViewPager {

    override var viewPagerAdapter: CoreViewPagerAdapter? = null
    override var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    internal val viewPagerViewModel: ViewPagerViewModel by viewModels()
    private var viewPagerStateJob: Job? = null

    /**
     * The observer runs on every assignment, even of an equal list, but not for the initial empty
     * list.
     */
    override var pagerList: List<CoreFragment> by Delegates.observable(arrayListOf()) { _, _, newValue ->
        viewPagerViewModel.setFragmentList(newValue)
    }

    override fun onDestroyView() {
        onPageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        // Clearing the adapter drops the pager's reference to it before the base class detaches
        // the cached view.
        viewPager.adapter = null
        super.onDestroyView()
    }

    override fun reloadData(binding: Binding) {
        reloadViewPager()
    }

    override val callback: (Int) -> Unit get() {
        return { position ->
            onPageChanged(position)
        }
    }

    private fun reloadViewPager() {
        // Every call replaces the previous collector, which runs in the view's lifecycleScope.
        // Only IsLoaded states show the pager.
        viewPagerStateJob?.cancel()
        viewPagerStateJob = viewPagerViewModel.viewPagerState.onEach { viewPagerState ->
            if (viewPagerState is ViewPagerState.IsLoaded) {
                showViewPager(viewPagerState)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    protected open fun showViewPager(it: ViewPagerState.IsLoaded) {
        showViewPager(this, it.fragmentList)
        viewPager.setSaveEnabled(false)
    }

    protected open fun onPageChanged(position: Int) {
        // position must index pagerList; a page is reloaded only once it is attached but not yet
        // initialized.
        if (pagerList[position].isAlreadyAttached && !pagerList[position].isAlreadyInitialized) {
            pagerList[position].reloadData()
        }
    }

    fun moveTo(index: Int) {
        // With three pages only 0, 1 and 2 pass; any other index is ignored without error.
        if (index in 0 until (pagerList.size)) {
            CoroutineScope(Dispatchers.Main).launch {
                viewPager.setCurrentItem(index)
            }
        }
    }
}
