/*
 * Suspending use case with no argument that triggers ModuleConfigRepository.fetchModuleConfig and
 * returns nothing; configs are read separately, per module, through GetModuleConfig.
 */
package module.common.core.domain.usecase

import module.common.core.domain.repository.ModuleConfigRepository
import module.libraries.datacore.usecase.UseCaseEmptyBody

class FetchModuleConfig (
    private val moduleConfigRepository: ModuleConfigRepository
) : UseCaseEmptyBody() {

    override suspend fun build() {
        moduleConfigRepository.fetchModuleConfig()
    }
}
