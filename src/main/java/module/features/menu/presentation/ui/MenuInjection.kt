/*
 * Registers the menu feature with Hilt as singletons: the menu and submenu modules point at their
 * activities, and one deep link handler serves three paths. For a matching link, the handler reads
 * the id, category, action and menuid query values. A category opens the "more" menu. A numeric id
 * is looked up through GetMenuById before that menu opens. A non-numeric id, or an exception from
 * the lookup, sends the user to the home dashboard.
 */
package module.features.menu.presentation.ui

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.PaymentMenuNavigator
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkData
import module.corecustomer.customerhub.deeplink.Navigator
import module.corecustomer.customerhub.feature.HomeModule
import module.corecustomer.customerhub.feature.MenuModule
import module.corecustomer.customerhub.feature.SubMenuModule
import module.feature.menu.domain.usecase.GetMenuById
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.datacore.usecase.DataResult

@Module
object MenuInjection {

    @Provides
    @Singleton
    fun provideMenuModule(): MenuModule {
        return MenuModule(MenuActivity::class)
    }

    @Provides
    @Singleton
    fun provideSubMenu(): SubMenuModule {
        return SubMenuModule(SubMenuPaymentActivity::class)
    }


    @Provides
    @Singleton
    fun provideMenuDeeplinkItem(
        getMenuById: GetMenuById,
        paymentMenuNavigator: PaymentMenuNavigator,
        homeModule: HomeModule
    ): MenuModule.DeepLink {
        return MenuModule.DeepLink(
            listOf(
                DEEPLINK_MENU,
                OLD_DEEPLINK_MENU,
                DEEPLINK_MENU_MORE
            ), object : DeepLinkAction {
                override fun onAction(deepLinkData: DeepLinkData, navigator: Navigator) {
                    var id = deepLinkData.queries["id"] as String?
                    val category = deepLinkData.queries["category"] as String?

                    val actionFeature = deepLinkData.queries["action"] as String?
                    if (actionFeature.equals(
                            "menu"
                        )
                    ) {
                        // Applies when action is "menu": menuid replaces id and falls back to id
                        // when absent. For example, action=menu&id=5&menuid=12 looks up menu 12.
                        id = deepLinkData.queries["menuid"] as String? ?: id
                    }
                    // Category and id are handled independently, so a link carrying both starts
                    // both navigations.
                    if (category != null) {
                        paymentMenuNavigator.goToMenuMore(category, object : ModuleNavigation.ActivityCallback {})
                    }
                    id?.let { menuId ->
                        if (checkIsNumber(menuId)) {
                            try {
                                // The result block runs with the DataResult as its receiver. Only
                                // Success opens the menu; any other outcome is ignored.
                                getMenuById.invoke(
                                    menuId.toInt()
                                ) {
                                    if (this is DataResult.Success) {
                                        paymentMenuNavigator.goToMenu(result, object : ModuleNavigation.ActivityCallback {})
                                    }
                                }
                            } catch (e: Exception) {
                                // This is also reached when toInt overflows on a digit string too
                                // long for Int, such as "99999999999", which passes checkIsNumber.
                                navigator.navigateTo(homeModule, HomeModule.Payload.Dashboard)
                            }


                        } else {
                            navigator.navigateTo(homeModule, HomeModule.Payload.Dashboard)
                        }
                    }
                }
            }
        )
    }


    /**
     * Accepts only the ASCII digits 0-9. An empty string passes because the loop never runs; toInt
     * then throws inside the try and the user lands on the dashboard.
     */
    fun checkIsNumber(id: String): Boolean {
        for (character in id) {
            if (character !in '0'..'9') {
                return false
            }
        }
        return true
    }

    /**
     * All three paths are registered with the same action.
     */
    private const val DEEPLINK_MENU = "/applink/tahu"
    private const val OLD_DEEPLINK_MENU = "/home/dashboard"
    private const val DEEPLINK_MENU_MORE = "/applink/tahu/more"
}
