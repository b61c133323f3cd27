/*
 * Binds an activity class to a sealed result payload and a callback that adds an error hook to the
 * generic activity callback. Both success variants carry a ConfirmationResult, the other two only
 * a message.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayloadAndCallback
import module.features.payment.domain.model.ConfirmationResult
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload

class TransactionResultModule(
    activity: KClass<*>
) : CustomerFeatureModuleWithPayloadAndCallback<TransactionResultModule.Payload, TransactionResultModule.Callback>(activity) {

    /**
     * Sealed, so a when over it covers all four variants without an else branch.
     */
    sealed class Payload: ActivityPayload() {
        data class Success(
            val result: ConfirmationResult
        ) :Payload()

        data class Failed(
            val message: String
        ) : Payload()

        data class Pending(
            val message: String
        ) :Payload()

        data class SuccessRedirectPartner(
            val result: ConfirmationResult
        ) : Payload()
    }

    interface Callback: ModuleNavigation.ActivityCallback {

        fun onError(message: String)
    }
}
