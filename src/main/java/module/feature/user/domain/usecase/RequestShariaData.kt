/*
 * Exposes the user repository's sharia data request as a flow use case whose build takes no
 * parameters.
 */
package module.feature.user.domain.usecase

import module.feature.user.domain.model.ShariaData
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseFlow

class RequestShariaData(
    private val userRepository: UserRepository
) : UseCaseFlow<ShariaData>() {

    override suspend fun build() = userRepository.requestShariaData()
}
