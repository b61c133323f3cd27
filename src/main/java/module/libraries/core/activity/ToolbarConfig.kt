/*
 * Lists the toolbar operations a screen can ask of its host. Showing, elevation, subtitle and
 * title default to doing nothing, while the navigation icon and action methods must be
 * implemented.
 */
package module.libraries.core.activity

import androidx.appcompat.widget.Toolbar
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.libraries.widget.toolbar.model.ActionMenu
import module.libraries.widget.toolbar.model.ActionToolbar

interface ToolbarConfig {
    val appBarLayout: WidgetAppToolbar
    val supportActionToolbar: Toolbar
    val isNeededToShowToolbarAction: Boolean

    fun showAppbar(show: Boolean) {}
    fun showElevationAppBarLayout(show: Boolean) {}
    fun setAppbarNavIcon(icon: Int)
    fun setAppbarSubtitle(subtitle: String) {}
    fun setAppbarTitle(title: String) {}
    fun setAppBarAction(actionToolbar: ActionToolbar?)
    fun hideActionToolbarLabel()
    fun showActionToolbarLabel(actionToolbar: ActionToolbar)
    fun setActionToolbar(menu: ActionMenu?)
}
