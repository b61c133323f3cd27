/*
 * Customer form of the secured request interceptor: it gives the base class a CustomerTaskCrypto
 * built on the shared CoreSecurity and defines how three encrypted strings become a JSON body.
 */
package module.domain.security.customer.interceptor

import com.google.gson.GsonBuilder
import module.domain.security.customer.data.model.EncryptedModel
import module.domain.security.interceptor.SecuredRequestInterceptor
import module.libraries.coresec.CoreSecurity
import module.libraries.security.customer.implement.CustomerTaskCrypto

open class CustomerSecuredRequestInterceptor constructor(
    private val coreSecurity: CoreSecurity,
) : SecuredRequestInterceptor(coreSecurity) {
    /**
     * Returns a new CustomerTaskCrypto on each call, all sharing one CoreSecurity.
     */
    override fun implementRequestCrypto(): CustomerTaskCrypto {
        return CustomerTaskCrypto(coreSecurity)
    }
    override fun convertToJson(encryptKey1: String, encryptKey2: String, encryptKey3: String): String {
        val encryptedModel = EncryptedModel(encryptKey1, encryptKey2, encryptKey3)

        return GsonBuilder()
            .disableHtmlEscaping()
            .create()
            .toJson(encryptedModel)
    }
}
