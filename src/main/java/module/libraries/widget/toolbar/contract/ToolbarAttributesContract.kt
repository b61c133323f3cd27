/*
 * Declares the setters a toolbar exposes for its title, subtitle, optional action menu and
 * transparency.
 */
package module.libraries.widget.toolbar.contract

import module.libraries.widget.toolbar.model.ActionMenu

interface ToolbarAttributesContract {
    fun setTitle(title: String)
    fun setSubtitle(subtitle: String)
    fun setActionMenu(menu: ActionMenu?)
    fun setTransparent(isTransparent: Boolean)
}
