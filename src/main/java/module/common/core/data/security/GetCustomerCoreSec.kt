/*
 * Use case whose build calls setKeyAgreement on the injected CoreSecurity with the key from
 * CustomerCacheDataSource and returns whatever that call returns.
 */
package module.common.core.data.security

import module.domain.security.customer.data.source.CustomerCacheDataSource
import module.libraries.coresec.CoreSecurity
import module.libraries.datacore.usecase.UseCaseSync

class GetCustomerCoreSec(
        private val cache: CustomerCacheDataSource,
        private val coreSec: CoreSecurity
) : UseCaseSync<CoreSecurity>() {

    override fun build(): CoreSecurity {
        return coreSec.setKeyAgreement(cache.key)
    }

}
