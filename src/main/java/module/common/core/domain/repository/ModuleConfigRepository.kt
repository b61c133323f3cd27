/*
 * Contract with two separate operations: a synchronous config lookup for a given DomainModule, and
 * a suspending fetch that returns nothing.
 */
package module.common.core.domain.repository

import module.common.core.domain.model.ModuleConfig
import module.corecustomer.baseabstraction.DomainModule

interface ModuleConfigRepository {

    /**
     * Get Module Config
     */
    fun getModuleConfig(module: DomainModule): ModuleConfig

    /**
     * Fetch Module Config
     */
    suspend fun fetchModuleConfig()
}
