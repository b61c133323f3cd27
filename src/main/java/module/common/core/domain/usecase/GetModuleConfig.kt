/*
 * Synchronous use case that takes a DomainModule and returns that module's ModuleConfig from
 * ModuleConfigRepository.
 */
package module.common.core.domain.usecase

import module.common.core.domain.model.ModuleConfig
import module.common.core.domain.repository.ModuleConfigRepository
import module.corecustomer.baseabstraction.DomainModule
import module.libraries.datacore.usecase.UseCaseSyncParam

class GetModuleConfig(
    private val moduleConfigRepository: ModuleConfigRepository
) : UseCaseSyncParam<ModuleConfig, DomainModule>() {

    /**
     * The module is passed through unchanged, so the repository alone decides what an unknown
     * module yields.
     */
    override fun build(param: DomainModule): ModuleConfig {
        return moduleConfigRepository.getModuleConfig(param)
    }
}
