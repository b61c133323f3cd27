/*
 * Binds MenuNavigationImpl as the implementation Hilt supplies wherever PaymentMenuNavigator is
 * injected, including the menu deep link handler.
 */
package module.features.menu.presentation.ui

import dagger.Binds
import dagger.Module
import module.corecustomer.customerhub.PaymentMenuNavigator
import module.features.menu.presentation.ui.navigation.MenuNavigationImpl

@Module
abstract class NavigationModules {
    @Binds
    abstract fun bindNavigationMenu(navigation: MenuNavigationImpl): PaymentMenuNavigator
}
