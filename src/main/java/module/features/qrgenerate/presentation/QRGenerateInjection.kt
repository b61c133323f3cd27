/*
 * Supplies the QR feature's two navigation modules as singletons, plus a deep link entry that
 * sends three app link paths to them. Each module wraps the activity class it opens. The deep link
 * provider receives those same singleton instances, so its action navigates with them.
 */
package module.features.qrgenerate.presentation

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.feature.MyQrModule
import module.corecustomer.customerhub.feature.QrTransportModule
import module.features.qrgenerate.presentation.activity.MyQRActivity
import module.features.qrgenerate.presentation.activity.QRTransportActivity

@Module
object QRGenerateInjection {

    private const val OLD_QR_APPLINK_TRANSPORT_PATH = "/qr/ticket"
    const val QR_APPLINK_TRANSPORT_PATH = "/applink/ketupat/transport"
    const val QR_APPLINK_MYQR_PATH = "/applink/ketupat/myqr"

    @Provides
    @Singleton
    fun provideMyQrModule(): MyQrModule = MyQrModule(activity = MyQRActivity::class)

    @Provides
    @Singleton
    fun provideQrTransportModule(): QrTransportModule =
        QrTransportModule(activity = QRTransportActivity::class)

    /**
     * The old ticket path and the new transport path both open the transport activity with the
     * Home payload. The my-QR path opens its module with no payload, and any other path does
     * nothing.
     */
    @Provides
    @Singleton
    fun provideQRTransportDeeplinkItem(
        qrTransportModule: QrTransportModule,
        myQrModule: MyQrModule,
    ): QrTransportModule.DeepLink = QrTransportModule.DeepLink(
        paths = listOf(
            OLD_QR_APPLINK_TRANSPORT_PATH,
            QR_APPLINK_TRANSPORT_PATH,
            QR_APPLINK_MYQR_PATH,
        ), deepLinkAction = { deepLinkData, navigator ->
            when (deepLinkData.path) {
                OLD_QR_APPLINK_TRANSPORT_PATH,
                QR_APPLINK_TRANSPORT_PATH,
                -> navigator.navigateTo(
                    qrTransportModule,
                    QrTransportModule.Payload.Home,
                )

                QR_APPLINK_MYQR_PATH -> navigator.navigateTo(myQrModule)
                else -> Unit
            }
        },
    )
}
