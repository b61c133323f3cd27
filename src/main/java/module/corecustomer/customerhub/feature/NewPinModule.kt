/*
 * Binds a feature to the given activity class; its Data payload carries a reference id, an origin
 * and a PIN method.
 */
package module.corecustomer.customerhub.feature

import kotlin.reflect.KClass
import module.corecustomer.customerhub.CustomerFeatureModuleWithPayload
import module.libraries.core.navigation.data.ActivityPayload

class NewPinModule(
    activity: KClass<*>,
) : CustomerFeatureModuleWithPayload<NewPinModule.Data>(activity) {

    /**
     * NULL is an ordinary enum entry, not Kotlin null, so eventOrigin and pinMethod stay non-null
     * when the caller omits them.
     */
    data class Data(
        val refId: String,
        val eventOrigin: NewPinModuleOrigin = NewPinModuleOrigin.NULL,
        val pinMethod: NewPinModulePinMethod = NewPinModulePinMethod.NULL,
    ) : ActivityPayload()

    enum class NewPinModuleOrigin {
        ACCOUNT,
        FORGOT_PIN,
        LOGIN,
        NULL,
    }

    enum class NewPinModulePinMethod {
        SECURITY_QUESTION,
        EMAIL,
        MAGIC_LINK,
        CALL_CENTER,
        NULL,
    }
}
