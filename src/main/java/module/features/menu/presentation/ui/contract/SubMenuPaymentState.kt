/*
 * Lists the UI states of a payment submenu screen. Only Success carries data: the menus to show.
 */
package module.features.menu.presentation.ui.contract

import module.features.menu.domain.model.Menu

sealed class SubMenuPaymentState {
    object Loading : SubMenuPaymentState()

    data class Success(val data: List<Menu>) : SubMenuPaymentState()

    object SearchNotFound : SubMenuPaymentState()

    object Empty : SubMenuPaymentState()

    object Error : SubMenuPaymentState()

    object Offline : SubMenuPaymentState()
}
