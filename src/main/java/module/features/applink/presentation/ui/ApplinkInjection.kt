/*
 * Dagger module that binds the applink feature to ApplinkPaymentActivity and registers the deep
 * link paths that open it, both as singletons.
 */
package module.features.applink.presentation.ui

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.feature.ApplinkModule
import module.libraries.core.navigation.contract.ModuleNavigation

@Module
internal object ApplinkInjection {

    /**
     * Both the current and the older path use the same action, so either one opens the payment
     * activity.
     */
    private const val DEEPLINK_APPLINK = "/applink/gulali"
    private const val OLD_DEEPLINK_APPLINK = "/applink/payment"

    @Provides
    @Singleton
    fun provideApplinkModule(): ApplinkModule {
        return ApplinkModule(ApplinkPaymentActivity::class)
    }

    @Provides
    @Singleton
    fun provideDeeplinkItem(applinkModule: ApplinkModule) = ApplinkModule.DeepLink(
        listOf(DEEPLINK_APPLINK, OLD_DEEPLINK_APPLINK),
        deepLinkAction = { deeplinkData, navigator ->
            (deeplinkData.queries["data"] as String?)?.run {
                navigator.navigateTo(
                    applinkModule,
                    payload = ApplinkModule.Data(this)
                ) { object : ModuleNavigation.ActivityCallback {} }
            }
        }
    )
}
