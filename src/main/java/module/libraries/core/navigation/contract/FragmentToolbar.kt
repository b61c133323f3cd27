/*
 * Declares what a fragment exposes for its app bar: title, subtitle, navigation icon, an optional
 * action menu, visibility and elevation flags, and ways to show or hide the action toolbar.
 */
package module.libraries.core.navigation.contract

import androidx.annotation.DrawableRes
import module.libraries.widget.toolbar.model.ActionMenu
import module.libraries.widget.toolbar.model.ActionToolbar

interface FragmentToolbar {
    var actionMenu: ActionMenu?

    val appBarTitle: String

    val appBarSubTitle: String

    @get:DrawableRes
    val navigationIconId: Int

    fun showActionToolbar()

    fun hideActionToolbar()

    fun showActionToolbar(menu: ActionMenu)

    fun showActionToolbar(actionToolbar: ActionToolbar)

    val showToolbar: Boolean

    val showElevationAppBarLayout: Boolean
}
