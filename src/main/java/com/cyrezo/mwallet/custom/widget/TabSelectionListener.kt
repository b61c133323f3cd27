/*
 * Forwards tab selection events from a WidgetCustomTabbar back to that tabbar. The tab being
 * selected or reselected gets its bold font, and the tab losing selection gets its regular font.
 * Null tabs are ignored.
 */
package com.cyrezo.mwallet.custom.widget

import com.google.android.material.tabs.TabLayout

class TabSelectionListener(
    private val tabbar: WidgetCustomTabbar
) : TabLayout.OnTabSelectedListener {
    
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            WidgetCustomTabbar.updateTabFont(tabbar, it, true)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        tab?.let {
            WidgetCustomTabbar.updateTabFont(tabbar, it, true)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            WidgetCustomTabbar.updateTabFont(tabbar, it, false)
        }
    }
}
