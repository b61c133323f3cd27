/*
 * Remote side of customer key agreement: it extends SecurityKeyRemoteDataSourceImpl, which
 * receives the MapperKey, and overrides getKeyAgreement to send three key values through
 * CustomerSecurityService.
 */
package module.domain.security.customer.data.source

import module.domain.security.customer.data.request.KeyAgreementRequest
import module.domain.security.customer.data.service.CustomerSecurityService
import module.domain.security.data.api.response.KeyAgreementResponse
import module.domain.security.data.datasource.SecurityKeyRemoteDataSourceImpl
import module.domain.security.data.mapper.MapperKey
import module.libraries.coresec.model.CoreSecurityKey

class CustomerRemoteDataSource(
    mapperKey: MapperKey,
    private val customerSecurityService: CustomerSecurityService
) : SecurityKeyRemoteDataSourceImpl(mapperKey) {
    /**
     * Copies the first, second and third key-agreement values into key1, key2 and key3 in that
     * order, suspends until the exchange returns, and then yields the wrapper's data.
     */
    override suspend fun getKeyAgreement(coreSecurityKey: CoreSecurityKey): KeyAgreementResponse? {
        return customerSecurityService.keyExchange(
            KeyAgreementRequest(
                key1 = coreSecurityKey.keyAgreementFirst,
                key2 = coreSecurityKey.keyAgreementSecond,
                key3 = coreSecurityKey.keyAgreementThird
            ))
            .data
    }
}
