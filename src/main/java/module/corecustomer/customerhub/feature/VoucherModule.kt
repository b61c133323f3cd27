/*
 * Describes the voucher feature's launch contract: a payload with the chosen voucher and entry
 * flags, a callback that returns the picked voucher, and a deep-link item type.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass

import module.corecustomer.customerhub.CustomerFeatureModuleWithPayloadAndCallback
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload

class VoucherModule(
    activity: KClass<*>
) : CustomerFeatureModuleWithPayloadAndCallback<VoucherModule.Data, VoucherModule.VoucherCallback>(
    activity
) {

    /**
     * Because it is a data class, two payloads with the same three values compare equal.
     */
    data class Data(
        val selectedVoucher: String,
        val isDirect: Boolean,
        val isFromDeeplink: Boolean
    ): ActivityPayload()

    interface VoucherCallback : ModuleNavigation.ActivityCallback {
        /**
         * Receives both the code and the id of the picked voucher.
         */
        fun onSelectedVoucher(voucherCode: String, voucherId : String)
    }

    data class DeepLink(
        override val paths: List<String>,
        override val deepLinkAction: DeepLinkAction
    ): DeepLinkItem()

}
