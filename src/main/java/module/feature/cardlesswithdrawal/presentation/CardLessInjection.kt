/*
 * Dagger module that provides a singleton CardLessWithdrawalModule bound to
 * CardLessWithdrawalActivity, along with a deep-link handler registered for two paths. The handler
 * compares the incoming path with each constant. On a match it asks the navigation module to open
 * that same injected module with the ATM event. The dashboard path also requires a specific action
 * query, while the app-link path does not.
 */
package module.feature.cardlesswithdrawal.presentation

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.feature.CardLessWithdrawalModule
import module.libraries.core.navigation.contract.ModuleNavigation

@Module
internal object CardLessInjection {
    private const val path = "/home/dashboard"
    private const val newPath = "/applink/gorengan"

    @Provides
    @Singleton
    fun provideCardLessModule(): CardLessWithdrawalModule {
        return CardLessWithdrawalModule(
            CardLessWithdrawalActivity::class
        )
    }

    @Provides
    @Singleton
    fun provideDeeplinkCardless(
        module: CardLessWithdrawalModule
    ): CardLessWithdrawalModule.DeepLink {
        // Both paths are registered, so the handler runs for either one. An incoming path that
        // matches neither branch produces no navigation.
        return CardLessWithdrawalModule.DeepLink(
            paths = listOf(path, newPath),
            deepLinkAction = { data, navigationModule ->
                val oldPath = data.path
                if (oldPath == CardLessInjection.path) {
                    // For example, /home/dashboard?action=cashOutWithdraw opens the ATM flow,
                    // while a missing or different action does nothing.
                    val actionName = data.queries["action"]
                    if (actionName == "cashOutWithdraw") {
                        navigationModule.navigateTo(
                            module,
                            CardLessWithdrawalModule.CardLessWithdrawalEvent.ATM
                        ) {
                            // This anonymous callback overrides nothing, so it relies entirely on
                            // the interface's default behaviour.
                            object : ModuleNavigation.ActivityCallback {}
                        }
                    }
                } else if (oldPath == newPath) {
                    // The app-link path navigates unconditionally and ignores any query
                    // parameters.
                    navigationModule.navigateTo(
                        featureModule = module,
                        payload = CardLessWithdrawalModule.CardLessWithdrawalEvent.ATM
                    ) {
                        object : ModuleNavigation.ActivityCallback {}
                    }
                }
            }

        )
    }
}
