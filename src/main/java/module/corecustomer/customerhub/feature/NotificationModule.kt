/*
 * Binds a feature to the given activity class, launched with a payload that wraps one
 * Notification.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.common.notification.domain.model.Notification
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.libraries.core.navigation.data.ConsumableActivityPayload

class NotificationModule(
    activity: KClass<*>
) : CustomerFeatureModuleWithPayload<NotificationModule.Payload>(activity) {

    /**
     * A plain class, not a data class, so two payloads are equal only when they are the same
     * instance.
     */
    class Payload(val notification: Notification): ConsumableActivityPayload()
}
