/*
 * Binds an activity class to a single-field launch payload carrying one domain Inbox item.
 */
package module.corecustomer.customerhub.feature

import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.feature.inbox.domain.model.Inbox
import module.libraries.core.navigation.data.ActivityPayload
import kotlin.reflect.KClass

class InboxModule(activity: KClass<*>) :
    CustomerFeatureModuleWithPayload<InboxModule.Data>(activity) {
    data class Data(val inbox: Inbox) : ActivityPayload()
}
