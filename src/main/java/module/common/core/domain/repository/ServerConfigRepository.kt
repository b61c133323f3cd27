/*
 * Contract that maps an integer code to its ServerConfig synchronously.
 */
package module.common.core.domain.repository

import module.common.core.domain.model.ServerConfig

interface ServerConfigRepository {

    /**
     * Get ServerConfig
     */
    fun getServerConfig(code: Int) : ServerConfig
}
