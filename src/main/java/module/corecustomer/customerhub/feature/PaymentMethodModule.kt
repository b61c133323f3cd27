/*
 * Defines what the payment method feature accepts at launch: a sealed Data payload that the module
 * is typed to, plus a deep link entry made of paths and an action.
 */
package module.corecustomer.customerhub.feature

import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.corecustomer.customerhub.deeplink.DeepLinkAction
import module.corecustomer.customerhub.deeplink.DeepLinkItem
import module.libraries.core.navigation.data.ActivityPayload
import kotlin.reflect.KClass

class PaymentMethodModule(activity: KClass<*>) : CustomerFeatureModuleWithPayload<PaymentMethodModule.Data>(activity) {

    sealed class Data : ActivityPayload() {

        //Data Entity Origin Payload
        enum class EventOrigin{HOME, PROFIL, DEEPLINK}
        data class Registration(val eventOrigin: EventOrigin): Data()
        data class ListPaymentMethod(val eventOrigin: EventOrigin): Data()
        data class DetailPaymentMethod(val maskcardnumber: String): Data()

    }

    data class DeepLink(
        override val paths: List<String>,
        override val deepLinkAction: DeepLinkAction
    ) : DeepLinkItem()
}
