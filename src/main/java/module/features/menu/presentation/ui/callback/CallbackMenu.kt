/*
 * Receives the menu item that a user tapped in the menu grid.
 */
package module.features.menu.presentation.ui.callback

import module.features.menu.domain.model.Menu

interface CallbackMenu {
    fun goToMenu(menu: Menu)
}
