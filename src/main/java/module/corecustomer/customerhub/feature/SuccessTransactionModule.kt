/*
 * Binds an activity class to a payload carrying only a transaction id, with the generic activity
 * callback as its callback type; no check is made here on the id's format.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayloadAndCallback
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ActivityPayload

class SuccessTransactionModule(
    activity: KClass<*>
) : CustomerFeatureModuleWithPayloadAndCallback<SuccessTransactionModule.SuccessTransactionData, ModuleNavigation.ActivityCallback>(activity) {

    data class SuccessTransactionData(
        val transactionId: String
    ) : ActivityPayload()
}
