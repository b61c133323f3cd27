/*
 * Provides a TabLayout with a fixed theme, style attribute and background, and switches each tab
 * label between a bold and a regular font as the selection changes. Each constructor registers a
 * TabSelectionListener, which calls back through updateTabFont into the private applyTabFont.
 */
package com.cyrezo.mwallet.custom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.cyrezo.mwallet.R

class WidgetCustomTabbar : TabLayout {
    companion object {
        /**
         * Gives TabSelectionListener a route to the private applyTabFont.
         */
        fun updateTabFont(tabbar: WidgetCustomTabbar, tab: Tab, selected: Boolean) {
            return tabbar.applyTabFont(tab, selected)
        }
    }
    constructor(context: Context) : super(ContextThemeWrapper(context, R.style.la_widget_tab), null, R.attr.la_widget_tab_style) {
        background = ContextCompat.getDrawable(this.context, R.drawable.sp_widget_tab_background)
        addOnTabSelectedListener(TabSelectionListener(this))
    }

    constructor(context: Context, attrs: AttributeSet) : super(ContextThemeWrapper(context, R.style.la_widget_tab), attrs, R.attr.la_widget_tab_style) {
        background = ContextCompat.getDrawable(this.context, R.drawable.sp_widget_tab_background)
        addOnTabSelectedListener(TabSelectionListener(this))
    }

    /**
     * All three constructors wrap the context in R.style.la_widget_tab and pass
     * R.attr.la_widget_tab_style; this constructor's defStyle argument is not used.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(ContextThemeWrapper(context, R.style.la_widget_tab), attrs, R.attr.la_widget_tab_style) {
        background = ContextCompat.getDrawable(this.context, R.drawable.sp_widget_tab_background)
        addOnTabSelectedListener(TabSelectionListener(this))
    }
    /**
     * Depends on TabLayout's inner view layout: child 0 holds the tab views indexed by position,
     * and each tab view's child 1 is its label. If that layout differs, the casts throw. All-caps
     * is turned off on every call.
     */
    private fun applyTabFont(tab: Tab, selected: Boolean) {
        val tabStrip = this.getChildAt(0) as ViewGroup
        val tabView = tabStrip.getChildAt(tab.position)

        tabView as LinearLayout
        val textView = tabView.getChildAt(1) as TextView

        val newTypeFace = ResourcesCompat.getFont(this.context, if (selected)
            R.font.tcash_bold
        else
            R.font.tcash_regular
        )
        textView.typeface = newTypeFace
        textView.isAllCaps = false
    }
}
