package app.wallet.core.ui.listener

import com.cyrezo.mwallet.model.ModelMenu

/**
 * Told of the menu tapped in one of the older app part's menu grids.
 */
interface MenuItemListener {
    fun onMenuPicked(menu: ModelMenu.Menu?)

    /** Whether the grids are in their edit mode. */
    fun isEditEnabled(): Boolean = false
}
