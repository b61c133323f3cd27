/*
 * Suspending use case that calls UserConfigRepository.clearAllConfig; it takes no input and
 * returns nothing.
 */
package module.common.core.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.libraries.datacore.usecase.UseCaseEmptyBody

class ClearUserConfig (
    private val userConfigRepository: UserConfigRepository
) : UseCaseEmptyBody() {

    override suspend fun build() {
        return userConfigRepository.clearAllConfig()
    }
}
