/*
 * Declares the gift card detail module, opened with a single string payload and declaring no
 * deep-link item.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.libraries.core.navigation.data.ActivityPayload

class GiftCardDetailModule(
    activity: KClass<*>
) : CustomerFeatureModuleWithPayload<GiftCardDetailModule.Data>(activity) {
    data class Data(
        val payload: String,
    ) : ActivityPayload()
}
