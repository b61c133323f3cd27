/*
 * Fetches the KMMConfiguration from the repository through a parameterless suspending use case.
 * CheckKMMConfig is the Boolean-returning counterpart on the same repository.
 */
package module.feature.user.domain.usecase

import module.feature.user.domain.model.KMMConfiguration
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCase

class GetKMMConfig(
    private val userRepository: UserRepository
): UseCase<KMMConfiguration>(){
    override suspend fun build(): KMMConfiguration {
        return userRepository.getKMMConfiguration()
    }
}
