/*
 * Ties the QR feature's activity class to three payload shapes, SnapQR, PayCode and Token, and
 * defines a deep-link entry type. Each shape records the origin it was opened from through
 * QRModuleOrigin.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass

import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.data.ActivityPayload

class QRModule(activity: KClass<*>) : CustomerFeatureModuleWithPayload<QRModule.Payload>(activity) {
    data class DeepLink(
        override val paths: List<String>,
        override val deepLinkAction: DeepLinkAction
    ) : DeepLinkItem()

    sealed class Payload : ActivityPayload() {
        /**
         * Both fields have defaults, so SnapQR() is valid. When no merchant is passed,
         * merchantName is an empty string.
         */
        data class SnapQR(val eventOrigin: QRModuleOrigin = QRModuleOrigin.NULL, val merchantName: String = "") :
            Payload()

        /**
         * PayCode and Token carry only an origin, which defaults to NULL.
         */
        data class PayCode(val eventOrigin: QRModuleOrigin = QRModuleOrigin.NULL) : Payload()
        data class Token(val eventOrigin: QRModuleOrigin = QRModuleOrigin.NULL) : Payload()
    }

    /**
     * NULL is a regular constant for an unset origin. It is separate from PulsaDataModule's origin
     * enum, despite the shared name.
     */
    enum class QRModuleOrigin {
        MENU,
        PAY,
        MERCHANT_DETAIL,
        SEND_MONEY,
        CASH_OUT,
        CASH_IN,
        NULL
    }
}
