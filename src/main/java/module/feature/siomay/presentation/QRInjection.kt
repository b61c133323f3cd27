package module.feature.siomay.presentation

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.feature.QRModule
import module.libraries.core.navigation.contract.ModuleNavigation

/**
 * Contains injectable(s) that are used to be injected from dependency injector.
 *
 * This object interface class
 * is responsible to create and store the needed
 * `Injectable(s)`, aka objects with dependencies,
 * such as implementations as specifications of interface.
 */
@Module
object QRInjection {

    @Provides
    @Singleton
    fun provideQRModule(): QRModule {
        // The module is built around QRPaymentActivity, so navigation through it opens that
        // screen.
        return QRModule(QRPaymentActivity::class)
    }

    @Provides
    @Singleton
    fun provideDeeplinkItem(
        qrModule: QRModule
    ): QRModule.DeepLink {

        /**
         * Fun use data class, return DeepLink & Payload to handle the deep link
         */
        return QRModule.DeepLink(
            paths = listOf(
                "/qr/snap", // for QR Snap
                "/qr/scanner",
                "/qr/private_token", // for token based flow
                "/qr/public_token", // For pay code based flow
                "/applink/siomay",
                "/applink/ketupat/token",
                "/applink/ketupat/cpm"
            )
        ) { deepLinkData, navigator ->
            // DeepLink Intent
            val intent = qrModule as ModuleNavigation.FeatureModuleWithPayload<QRModule.Payload>
            // Only the public-token and private-token paths, plus their applink twins, choose a
            // specific payload. Every other listed path, including scanner and siomay, falls back
            // to SnapQR.
            val payload: QRModule.Payload = when (deepLinkData.path) {
                "/qr/public_token", "/applink/ketupat/cpm" -> QRModule.Payload.PayCode()
                "/qr/private_token", "/applink/ketupat/token" -> QRModule.Payload.Token()
                else -> QRModule.Payload.SnapQR()
            }

            // This relies on the cast above: QRModule has to be a FeatureModuleWithPayload for the
            // payload to reach the screen.
            navigator.navigateTo(intent, payload)
        }
    }
}
