/*
 * Implements the app-name contract on top of TaskCrypto by forwarding appName to a
 * CustomerExternalFun, and narrows its return type to non-null String.
 */
package module.libraries.security.customer.implement

import module.libraries.coresec.CoreSecurity
import module.libraries.coresec.implement.TaskCrypto
import module.libraries.security.customer.CustomerExternalFun

class CustomerTaskCrypto(coreSecurity: CoreSecurity)
    : TaskCrypto(coreSecurity)
    , CustomerImplementEncryption {

    /**
     * Created on the first appName call and reused afterwards.
     */
    private val customerExternalFun: CustomerExternalFun by lazy { CustomerExternalFun() }

    override fun appName(): String {
        return customerExternalFun.appName()
    }

}
