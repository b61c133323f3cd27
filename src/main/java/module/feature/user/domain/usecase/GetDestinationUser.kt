/*
 * Looks up destination user data for an MSISDN given as the plain String parameter. The value is
 * passed to the repository unchanged, with no checks or formatting.
 */
package module.feature.user.domain.usecase

import module.feature.user.domain.model.DestinationUserData
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseParam

class GetDestinationUser(
    private val userRepository: UserRepository
): UseCaseParam<DestinationUserData, String>() {
    override suspend fun build(params: String): DestinationUserData {
        return userRepository.requestDestinationUser(params)
    }

}
