/*
 * Navigation contract for payment menus. Each call reports back through an activity callback, and
 * the overloads additionally pass a customer number, bank code and name for P2P, or a category id
 * for the more-menu.
 */
package module.corecustomer.customerhub

import module.features.menu.domain.model.Menu
import module.libraries.core.navigation.contract.ModuleNavigation

interface PaymentMenuNavigator {
    fun goToMenu(menu: Menu, callback: ModuleNavigation.ActivityCallback)
    fun goToMenu(menu: Menu, customerNumber: String, callback: ModuleNavigation.ActivityCallback)
    fun goToMenuP2P(menu: Menu, customerNumber: String, bankCode: String, bankName: String, callback: ModuleNavigation.ActivityCallback)
    fun goToMenuMore(categoryId: String, callback: ModuleNavigation.ActivityCallback)
}
