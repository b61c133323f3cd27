/*
 * Shows a list as a looping ViewPager2 carousel, with one indicator tab per item. Page positions
 * are mapped back onto the list modulo size. setCorouselItem resets size, adapter and tabs, then
 * jumps to a page near Int.MAX_VALUE / 2. Each page selection selects the matching tab, reports
 * the list index and re-arms auto scroll. Auto scroll is a single delayed runnable posted on this
 * view. It is cancelled and posted again on each selection or settings change, and removed on
 * detach.
 */
package module.template.collection.corousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import module.template.collection.corousel.adapter.AdapterCorousel
import module.template.collection.corousel.callback.ItemClickCallback
import module.template.collection.corousel.callback.PageScrollStateChangedCallback
import module.template.collection.corousel.callback.PageSelectedCallback
import module.template.collection.databinding.ViewTemplateCorouselBinding

/**
 * Looping carousel on a ViewPager2 with a page indicator; with auto scroll on, it moves to the next
 * page every autoScrollDuration milliseconds.
 */
class CorouselTemplate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), CorouselConfig {

    private val viewBinding = ViewTemplateCorouselBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Number of items in the current collection. Zero means no adapter, and onPageSelected then
     * ignores pages.
     */
    private var size = 0
    private var autoScroll = false
    /**
     * Delay in milliseconds between auto scroll steps. A change takes effect at once, because the
     * pending step is rescheduled.
     */
    private var autoScrollDuration = 3000L
    private var pageScrollStateChangedCallback: PageScrollStateChangedCallback? = null
    private var pageSelectedCallback: PageSelectedCallback? = null

    /**
     * A single instance, so removeCallbacks can find and cancel the pending step.
     */
    private val autoScrollRunnable = Runnable { next() }

    init {
        viewBinding.listCorousel.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Guards the modulo below against division by zero.
                if (size == 0) return
                // With 3 items, the start page is 1073741823, which maps to index 0, and the next
                // page, 1073741824, maps to index 1.
                val index = position % size
                viewBinding.indicatorCorousel.getTabAt(index)?.select()
                pageSelectedCallback?.onPageSelected(index)
                // Every selection, whether by swipe, next, prev or auto scroll, restarts the
                // delay, so a swipe postpones the next automatic step.
                scheduleAutoScroll()
            }

            override fun onPageScrollStateChanged(state: Int) {
                pageScrollStateChangedCallback?.onPageScrollStateChanged(state)
            }
        })
    }

    internal fun setPageScrollStateChangedCallback(callback: PageScrollStateChangedCallback) {
        pageScrollStateChangedCallback = callback
    }

    internal fun setPageSelectedCallback(callback: PageSelectedCallback) {
        pageSelectedCallback = callback
    }

    private fun scheduleAutoScroll() {
        removeCallbacks(autoScrollRunnable)
        // A single item never auto scrolls, and removing first keeps at most one step pending.
        if (autoScroll && size > 1) postDelayed(autoScrollRunnable, autoScrollDuration)
    }

    override fun setCurrentItem(item: Int, isSmoothScroll: Boolean) {
        viewBinding.listCorousel.setCurrentItem(item, isSmoothScroll)
    }

    override fun setIndicatorVisibility(visibility: Int) {
        viewBinding.indicatorCorousel.visibility = visibility
    }

    override fun setAutoScroll(enabled: Boolean) {
        autoScroll = enabled
        scheduleAutoScroll()
    }

    override fun setAutoScrollDuration(autoScrollDurationInMillis: Long) {
        autoScrollDuration = autoScrollDurationInMillis
        scheduleAutoScroll()
    }

    override fun next(isSmoothScroll: Boolean) {
        setCurrentItem(viewBinding.listCorousel.currentItem + 1, isSmoothScroll)
    }

    override fun prev(isSmoothScroll: Boolean) {
        setCurrentItem(viewBinding.listCorousel.currentItem - 1, isSmoothScroll)
    }

    override fun <T> setCorouselItem(
        itemView: Int,
        collection: List<T>,
        itemClickCallback: ItemClickCallback?,
        binder: (View, T) -> Unit
    ) {
        size = collection.size
        // An empty list cancels auto scroll and clears the adapter and tabs, leaving the view
        // blank.
        if (size == 0) {
            removeCallbacks(autoScrollRunnable)
            viewBinding.listCorousel.adapter = null
            viewBinding.indicatorCorousel.removeAllTabs()
            return
        }
        viewBinding.listCorousel.adapter = AdapterCorousel(itemView, collection, binder).also {
            it.itemClickCallback = itemClickCallback
        }
        viewBinding.indicatorCorousel.removeAllTabs()
        // Tabs are rebuilt from scratch, so their count equals size.
        repeat(size) { viewBinding.indicatorCorousel.addTab(viewBinding.indicatorCorousel.newTab()) }
        // Starts in the middle of the endless range, on the first item, so it can scroll both ways.
        setCurrentItem(Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % size, false)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(autoScrollRunnable)
        super.onDetachedFromWindow()
    }
}
