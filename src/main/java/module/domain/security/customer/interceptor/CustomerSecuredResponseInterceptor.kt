/*
 * Customer form of the secured response interceptor; it differs from its base only in the crypto
 * object it supplies.
 */
package module.domain.security.customer.interceptor

import module.domain.security.interceptor.SecuredResponseInterceptor
import module.libraries.coresec.CoreSecurity
import module.libraries.security.customer.implement.CustomerTaskCrypto

open class CustomerSecuredResponseInterceptor constructor(
    private val coreSecurity: CoreSecurity
) : SecuredResponseInterceptor(coreSecurity) {
    /**
     * Returns a new CustomerTaskCrypto from the same CoreSecurity each time it is called.
     */
    override fun implementResponseCrypto(): CustomerTaskCrypto {
        return CustomerTaskCrypto(coreSecurity)
    }
}
