/*
 * Synchronous use case with no input that returns AppConfigRepository's AppConfig unchanged.
 */
package module.common.core.domain.usecase

import module.common.core.domain.model.AppConfig
import module.common.core.domain.repository.AppConfigRepository
import module.libraries.datacore.usecase.UseCaseSync

class GetAppConfig(
    private val appConfigRepository: AppConfigRepository
): UseCaseSync<AppConfig>() {

    override fun build(): AppConfig = appConfigRepository.getAppConfig()
}
