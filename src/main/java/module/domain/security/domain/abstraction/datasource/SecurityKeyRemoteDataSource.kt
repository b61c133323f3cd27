package module.domain.security.domain.abstraction.datasource

import module.libraries.coresec.model.CoreSecurityKey

/**
 * Interface that responsible for doing key fetching from remote server
 */
interface SecurityKeyRemoteDataSource {
    suspend fun requestKeyExchange(): CoreSecurityKey
}
