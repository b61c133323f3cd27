/*
 * Forwards both the fetching and the per-module lookup of module configuration to one data source,
 * with no caching of its own.
 */
package module.common.core.data.repository

import module.common.core.domain.datasource.ModuleConfigDataSource
import module.common.core.domain.model.ModuleConfig
import module.common.core.domain.repository.ModuleConfigRepository
import module.corecustomer.baseabstraction.DomainModule

class ModuleConfigRepositoryImpl(private val moduleConfigDataSource: ModuleConfigDataSource) : ModuleConfigRepository {
    /**
     * Suspends until the data source's fetch returns.
     */
    override suspend fun fetchModuleConfig() {
        moduleConfigDataSource.fetchModuleConfig()
    }

    override fun getModuleConfig(module: DomainModule): ModuleConfig {
        return moduleConfigDataSource.getModuleConfig(module)
    }
}
