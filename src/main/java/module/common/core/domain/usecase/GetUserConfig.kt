/*
 * Loads the current user's config in one synchronous step: the app config supplies the device id,
 * which then keys the lookup in the user config repository.
 */
package module.common.core.domain.usecase

import module.common.core.domain.model.UserConfig
import module.common.core.domain.repository.AppConfigRepository
import module.common.core.domain.repository.UserConfigRepository
import module.libraries.datacore.usecase.UseCaseSync

class GetUserConfig(
    private val userConfigRepository: UserConfigRepository,
    private val appConfigRepository: AppConfigRepository
) : UseCaseSync<UserConfig>() {

    override fun build(): UserConfig {
        val deviceId = appConfigRepository.getAppConfig().deviceId
        return userConfigRepository.getUserConfig(deviceId)
    }

}
