/*
 * Picks the server configuration from a numeric code, using the build's dev configuration to
 * choose between the two dev servers.
 */
package module.common.core.data.repository

import module.common.core.data.BRANERO_DEV
import module.common.core.data.BRANERO_DEV_UAT
import module.common.core.data.BRANERO_PROD
import module.common.core.data.BRANERO_STAGING
import module.common.core.domain.model.DevConfig
import module.common.core.domain.model.ServerConfig
import module.common.core.domain.repository.ServerConfigRepository

class ServerConfigRepositoryImpl(
    val devConfig: DevConfig
) : ServerConfigRepository {

    /**
     * Example: 0 gives BRANERO_PROD and 1 gives BRANERO_STAGING. Any other code, such as 2 or -1,
     * gives BRANERO_DEV when devConfig is DEVELOPMENT, and BRANERO_DEV_UAT otherwise.
     */
    override fun getServerConfig(code: Int): ServerConfig = when (code) {
        0 -> BRANERO_PROD
        1 -> BRANERO_STAGING
        else -> if (devConfig == DevConfig.DEVELOPMENT) BRANERO_DEV else BRANERO_DEV_UAT
    }
}
