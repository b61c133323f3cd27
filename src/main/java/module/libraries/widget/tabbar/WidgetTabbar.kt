/*
 * Extends TabLayout with a fixed style wrapper and a fixed height. The selected tab's label is
 * shown in bold and the others in regular. A listener added in the constructor restyles tabs on
 * select, reselect and unselect. addTab styles each new tab and clears its tooltip. Styling finds
 * the label by reaching into the tab strip's view hierarchy by index.
 */
package module.libraries.widget.tabbar

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.tabs.TabLayout

import module.libraries.widget.R
import module.libraries.widget.utilities.toPx

class WidgetTabbar : TabLayout {

    companion object {
        const val SIZE_TAB_LAYOUT_HEIGHT_DEFAULT = 44
    }

    /**
     * The shorter constructors delegate to the three-argument one, so the listener is added once
     * per instance.
     */
    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, R.attr.la_widget_tab_style)

    /**
     * Wrapping the context in la_widget_tab makes theme attributes resolve from that style
     * whatever theme the caller uses.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(ContextThemeWrapper(context, R.style.la_widget_tab), attrs, defStyleAttr) {
        // A reselected tab is styled as selected again.
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabReselected(tab: Tab?) {
                tab?.let {
                    this@WidgetTabbar.setStyle(it, true)
                }
            }

            override fun onTabUnselected(tab: Tab?) {
                tab?.let {
                    this@WidgetTabbar.setStyle(it, false)
                }
            }

            override fun onTabSelected(tab: Tab?) {
                tab?.let {
                    this@WidgetTabbar.setStyle(it, true)
                }
            }

        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Replaces the height spec with an EXACTLY spec of 44dp (132px at density 3), ignoring the
        // parent's spec; the width spec passes through unchanged.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                SIZE_TAB_LAYOUT_HEIGHT_DEFAULT.toPx(
                    context
                ), MeasureSpec.EXACTLY
            )
        )
    }

    override fun addTab(tab: Tab, setSelected: Boolean) {
        // Clearing the tooltip removes the long-press label popup.
        TooltipCompat.setTooltipText(tab.view, null)
        super.addTab(tab, setSelected)
        // Called after super.addTab so that tab.position refers to the added tab's view.
        this.setStyle(tab, setSelected)
    }

    /**
     * Goes from the tab strip (child 0) to the tab view at tab.position, then treats its child 1
     * as the label. If any cast fails, styling is skipped silently. Returns the same tab.
     */
    private fun setStyle(tab: Tab, setSelected: Boolean): Tab {
        ((getChildAt(0) as? ViewGroup)?.getChildAt(tab.position) as? LinearLayout)?.getChildAt(1)
            ?.let {
                (it as? TextView)?.typeface = ResourcesCompat.getFont(
                    context,
                    if (setSelected) {
                        R.font.la_bold
                    } else {
                        R.font.la_regular
                    }
                )
            }
        return tab
    }
}
