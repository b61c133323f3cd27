/*
 * Returns the repository's checkKMMConfiguration answer unchanged, as a suspending Boolean use
 * case that takes no parameters.
 */
package module.feature.user.domain.usecase

import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCase

class CheckKMMConfig(
    private val userRepository: UserRepository
): UseCase<Boolean>(){
    override suspend fun build(): Boolean {
        return userRepository.checkKMMConfiguration()
    }
}
