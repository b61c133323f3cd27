/*
 * Deprecated navigation contract. DeprecationLevel.ERROR makes any use a compile error, and the
 * suggested replacement is PaymentMenuNavigator, which declares this same goToMenu signature.
 */
package module.corecustomer.customerhub

import kotlin.DeprecationLevel
import kotlin.ReplaceWith

import module.features.menu.domain.model.Menu
import module.libraries.core.navigation.contract.ModuleNavigation

@Deprecated(
    message = "Ganti ganti",
    level = DeprecationLevel.ERROR,
    replaceWith = ReplaceWith("module.corecustomer.customerhub.PaymentMenuNavigator")
)
interface MenuNavigation {
    fun goToMenu(menu: Menu, callback: ModuleNavigation.ActivityCallback)
}
