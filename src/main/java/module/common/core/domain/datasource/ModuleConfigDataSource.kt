/*
 * fetchModuleConfig suspends and returns nothing, unlike the synchronous per-module
 * getModuleConfig.
 */
package module.common.core.domain.datasource

import module.common.core.domain.model.ModuleConfig
import module.corecustomer.baseabstraction.DomainModule

interface ModuleConfigDataSource
{
    fun getModuleConfig(module: DomainModule): ModuleConfig
    suspend fun fetchModuleConfig()
}
