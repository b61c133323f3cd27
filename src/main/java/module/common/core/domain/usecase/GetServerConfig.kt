/*
 * Synchronous use case that takes an integer code and returns the matching ServerConfig from
 * ServerConfigRepository, adding no logic of its own.
 */
package module.common.core.domain.usecase

import module.common.core.domain.model.ServerConfig
import module.common.core.domain.repository.ServerConfigRepository
import module.libraries.datacore.usecase.UseCaseSyncParam

class GetServerConfig (
    private val serverConfigRepository: ServerConfigRepository
) : UseCaseSyncParam<ServerConfig, Int>() {

    override fun build(param: Int): ServerConfig {
        return serverConfigRepository.getServerConfig(param)
    }
}
