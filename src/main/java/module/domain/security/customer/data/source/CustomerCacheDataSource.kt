/*
 * Customer form of the local security key store; it adds nothing and hands its SecurityKey and
 * CoreSecurity straight to SecurityKeyLocalDataSourceImpl.
 */
package module.domain.security.customer.data.source

import module.domain.security.data.datasource.SecurityKeyLocalDataSourceImpl
import module.domain.security.domain.model.SecurityKey
import module.libraries.coresec.CoreSecurity

class CustomerCacheDataSource(
    security: SecurityKey,
    coreSecurity: CoreSecurity
) : SecurityKeyLocalDataSourceImpl(security, coreSecurity) {
}
