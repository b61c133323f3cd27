/*
 * Sends a logout request for the MSISDN held by UserConfigRepository. build returns the Unit
 * result of requestLogout, so callers get no data back.
 */
package module.feature.user.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseEmptyBody

class RequestLogout(
    private val userRepository: UserRepository,
    private val userConfigRepository: UserConfigRepository
): UseCaseEmptyBody(){

    override suspend fun build() {
        return userRepository.requestLogout(userConfigRepository.getMSISDN())
    }
}
