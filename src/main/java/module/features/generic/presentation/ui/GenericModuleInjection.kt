/*
 * Registers the generic payment screen and a deeplink handler for a single applink path. The
 * handler reads the "event" and "data" queries from the link. For the Telkomsel Omni event, it
 * asks GetApplinkUrl for a URL and then opens the payment web view. Whenever a "data" payload is
 * present, it also opens the generic screen with that payload. The two steps run independently, so
 * one link can trigger both.
 */
package module.features.generic.presentation.ui

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.deeplink.Navigator
import module.corecustomer.customerhub.feature.GenericModule
import module.corecustomer.customerhub.feature.PaymentWebViewModule
import module.feature.menu.domain.usecase.GetApplinkUrl
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.datacore.usecase.DataResult

@Module
internal object GenericModuleInjection {
    private const val DEEPLINK_GADOGADO = "/applink/gadogado"

    private const val TELKOMSEL_OMNI_PATH = "webinit/sakti"
    private const val TELKOMSEL_OMNI_EVENT = "telkomsel_omni"

    @Provides
    @Singleton
    fun provideGeneric(): GenericModule {
        return GenericModule(GenericPaymentActivity::class)
    }

    @Provides
    @Singleton
    fun provideGenericDeeplinkItem(
        genericModule: GenericModule,
        paymentWebViewModule: PaymentWebViewModule,
        applinkUrl: GetApplinkUrl,
    ): GenericModule.Deeplink {
        return GenericModule.Deeplink(listOf(DEEPLINK_GADOGADO)) { deeplinkData, navigator ->
            val event = deeplinkData.queries["event"] as? String
            val payload = deeplinkData.queries["data"] as? String
            if (event == TELKOMSEL_OMNI_EVENT) {
                val transactionId =
                    (deeplinkData.queries["payment_code"] as? String).takeIf { !it.isNullOrEmpty() }
                // The result comes back in a callback. Only DataResult.Success opens the web view;
                // any other result does nothing.
                applinkUrl(GetApplinkUrl.Params(TELKOMSEL_OMNI_PATH, transactionId)) {
                    if (it is DataResult.Success) {
                        navigateToWebView(navigator, paymentWebViewModule, it.result.url)
                    }
                }
            }

            // This runs whether or not the Omni branch above ran, and it doesn't wait for the use
            // case callback.
            payload?.let {
                navigateToGenericDeeplink(navigator, genericModule, it)
            }
        }
    }

    private fun navigateToGenericDeeplink(
        navigator: Navigator,
        genericModule: GenericModule,
        payload: String,
    ) {
        // Hands the raw payload string to GenericPaymentActivity as Deeplink data, with an empty
        // activity callback.
        navigator.navigateTo(
            genericModule,
            GenericModule.GenericData.Deeplink(payload),
        ) { object : ModuleNavigation.ActivityCallback {} }
    }

    private fun navigateToWebView(
        navigator: Navigator,
        paymentWebViewModule: PaymentWebViewModule,
        url: String,
    ) {
        navigator.navigateTo(
            paymentWebViewModule,
            PaymentWebViewModule.Payload(
                "",
                url,
            ),
        ) { object : ModuleNavigation.ActivityCallback {} }
    }
}
