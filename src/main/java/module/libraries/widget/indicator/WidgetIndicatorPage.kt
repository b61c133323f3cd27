/*
 * Shows page position as a row of tabs in which the selected tab is widened. The constructor
 * styles the TabLayout from its attributes and registers the view as its own tab and layout
 * listener. After the first layout every tab is sized once. After that, each selection or
 * unselection resizes just that tab and requests a layout. All widths and margins come from the
 * companion constants passed through toPx.
 */
package module.libraries.widget.indicator

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.res.getColorOrThrow
import androidx.core.content.res.getResourceIdOrThrow
import com.google.android.material.tabs.TabLayout
import module.libraries.widget.R
import module.libraries.widget.utilities.getAttribute
import module.libraries.widget.utilities.toPx
import com.google.android.material.R as MaterialR

class WidgetIndicatorPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.la_widget_indicator_page_style
) : TabLayout(
    ContextThemeWrapper(
        context, R.style.la_widget_indicator_page
    ), attrs, defStyleAttr
), TabLayout.OnTabSelectedListener,
    View.OnLayoutChangeListener {


    init {
        // The indicator color and drawable are required: getColorOrThrow and getResourceIdOrThrow
        // throw if the resolved style leaves them unset. Both gravity settings fall back to the
        // given defaults.
        val style = getAttribute(
            attrs,
            MaterialR.styleable.TabLayout,
            defStyleAttr
        )
        val indicatorColor = style.getColorOrThrow(MaterialR.styleable.TabLayout_tabIndicatorColor)
        val indicatorGravity = style.getInt(MaterialR.styleable.TabLayout_tabIndicatorGravity, 1)
        val indicator = style.getResourceIdOrThrow(MaterialR.styleable.TabLayout_tabIndicator)
        tabGravity = style.getInt(MaterialR.styleable.TabLayout_tabGravity, 2)
        // A transparent ripple means tapping a tab shows no touch feedback.
        tabRippleColor = ColorStateList.valueOf(Color.TRANSPARENT)
        setSelectedTabIndicatorColor(indicatorColor)
        setSelectedTabIndicator(indicator)
        setSelectedTabIndicatorGravity(indicatorGravity)
        // The indicator height reuses the unselected tab width constant (6 before toPx).
        setSelectedTabIndicatorHeight(DEFAULT_TAB_WIDTH.toPx(context))
        style?.recycle()
        // Listening to its own events keeps tab widths in step with the selection; see
        // onLayoutChange and the onTab callbacks below.
        addOnTabSelectedListener(this)
        addOnLayoutChangeListener(this)
    }

    /**
     * Tabs added after this first layout keep their existing params until they are selected or
     * unselected.
     */
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Size the tabs only once, after the first layout pass
        removeOnLayoutChangeListener(this)
        (0 until tabCount).forEach { index ->
            getTabAt(index)?.apply {
                updateTabLayoutParams(this)
            }
        }
    }

    override fun onTabSelected(tab: Tab?) {
        tab?.apply {
            updateTabLayoutParams(this)
        }
        // The tab's width has changed, so a new layout pass is requested for the whole strip.
        requestLayout()
    }

    override fun onTabUnselected(tab: Tab?) {
        tab?.apply {
            updateTabLayoutParams(this)
        }
        requestLayout()
    }

    override fun onTabReselected(tab: Tab?) = Unit


    /**
     * Width is 24 for the selected tab and 6 otherwise, before toPx. Margins of 4 on each side
     * leave a gap of 8 between neighbours. With three tabs, tab 0 gets only an end margin, tab 1
     * gets both, and tab 2 gets only a start margin. The tab view must carry
     * LinearLayout.LayoutParams or the cast throws.
     */
    private fun updateTabLayoutParams(tab: Tab) {
        val width = if (tab.isSelected) SELECTED_TAB_WIDTH.toPx(context) else DEFAULT_TAB_WIDTH.toPx(
            context
        )
        tab.view.apply {
            val params = layoutParams as LinearLayout.LayoutParams
            params.let {
                it.width = width
                if (tab.position != 0) {
                    it.marginStart = DEFAULT_MARGIN_HORIZONTAL.toPx(context)
                }
                // The last tab has position tabCount - 1
                if (tab.position != (tab.parent?.tabCount?.minus(1) ?: -1)) {
                    it.marginEnd = DEFAULT_MARGIN_HORIZONTAL.toPx(context)
                }
            }
            // Reassigning the params hands the edited object back to the view so it takes the new
            // size.
            layoutParams = params
        }
    }


    /**
     * Sizes are raw numbers that toPx turns into pixels at each use.
     */
    companion object {
        private const val SELECTED_TAB_WIDTH = 24
        private const val DEFAULT_TAB_WIDTH = 6
        private const val DEFAULT_MARGIN_HORIZONTAL = 4
    }
}
