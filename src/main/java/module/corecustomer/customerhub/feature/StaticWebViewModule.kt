/*
 * Binds an activity class to a consumable title-and-URL payload.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.libraries.core.navigation.data.ConsumableActivityPayload

class StaticWebViewModule(
    activity: KClass<*>
) : CustomerFeatureModuleWithPayload<StaticWebViewModule.Payload>(activity) {

    data class Payload(
        val title: String,
        val url: String
    ) : ConsumableActivityPayload() {

        /**
         * Declared outside the constructor, so equals, copy and toString ignore it; defaults to
         * false.
         */
        var showReload: Boolean = false
    }
}
