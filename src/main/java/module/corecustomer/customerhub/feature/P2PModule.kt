/*
 * Declares the launch contract for the P2P feature: the module takes an activity class and is
 * typed to a sealed payload and an activity callback. Each launch uses exactly one payload
 * subtype, and every subtype carries a menu id. DeepLink pairs a list of paths with an action.
 */
package module.corecustomer.customerhub.feature

import module.corecustomer.customerhub.CustomerFeatureModuleWithPayloadAndCallback
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload
import kotlin.reflect.KClass

class P2PModule(activity : KClass<*>) : CustomerFeatureModuleWithPayloadAndCallback<P2PModule.Payload, ModuleNavigation.ActivityCallback>(activity) {
    sealed class Payload : ActivityPayload() {
        abstract val menuId: String

        data class Default(override val menuId: String) : Payload()
        data class Phone(override val menuId: String): Payload()
        data class Bank(override val menuId: String): Payload()

        /**
         * Grouping both direct cases lets code read customerNumber without checking which one it
         * holds; PhoneDirect adds an amount, while BankDirect adds a bank code and name.
         */
        sealed class Direct : Payload() {
            abstract val customerNumber: String
            data class PhoneDirect(override val menuId: String,
                             override val customerNumber: String,
                             val amount: String
            ) : Direct()
            data class BankDirect(override val menuId: String,
                                  override val customerNumber: String,
                                  val bankCode: String,
                                  val bankName: String
            ) : Direct()
        }
    }

    data class DeepLink(
        override val paths: List<String>,
        override val deepLinkAction: DeepLinkAction
    ) : DeepLinkItem()
}
