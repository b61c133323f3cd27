/*
 * Performs a key exchange: it creates a local agreement with KeyAgreement, sends its public key
 * through the subclass's getKeyAgreement call, maps the reply into a CoreSecurityKey and derives
 * the shared key from the local agreement and that reply.
 */
package module.domain.security.data.datasource

import module.domain.security.data.api.response.KeyAgreementResponse
import module.domain.security.data.mapper.MapperKey
import module.domain.security.domain.abstraction.datasource.SecurityKeyRemoteDataSource
import module.libraries.coresec.KeyAgreement
import module.libraries.coresec.model.CoreSecurityKey

abstract class SecurityKeyRemoteDataSourceImpl(
    private val mapperKey: MapperKey
) : SecurityKeyRemoteDataSource {

    abstract suspend fun getKeyAgreement(
        coreSecurityKey: CoreSecurityKey
    ): KeyAgreementResponse?

    override suspend fun requestKeyExchange(): CoreSecurityKey {
        val coreKeyAgreement = KeyAgreement.getKey()
        val coreKey = KeyAgreement.getPublicKey(coreKeyAgreement)
        // A null response is passed on, and MapperKey turns it into blank parts.
        val exchangedKey = getKeyAgreement(coreSecurityKey = coreKey)
        val sharedKey = mapperKey.mapResponseToModel(exchangedKey)

        return KeyAgreement.getSharedKey(coreKeyAgreement, sharedKey)
    }
}
