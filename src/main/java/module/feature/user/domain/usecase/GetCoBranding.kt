/*
 * Streams co-branding data for the current MSISDN, which is read once when build runs. The
 * repository call suspends to produce the Flow, and the caller then collects it.
 */
package module.feature.user.domain.usecase

import kotlinx.coroutines.flow.Flow
import module.common.core.domain.repository.UserConfigRepository
import module.feature.user.domain.model.CoBranding
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseFlow

class GetCoBranding(
    private val userRepository: UserRepository,
    private val userConfigRepository: UserConfigRepository
): UseCaseFlow<CoBranding>() {
    override suspend fun build(): Flow<CoBranding> {
        return userRepository.getCoBranding(userConfigRepository.getMSISDN())
    }
}
