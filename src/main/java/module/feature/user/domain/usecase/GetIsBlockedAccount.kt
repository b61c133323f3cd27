/*
 * Reads the blocked-account flag from the repository through a suspending use case. The flag is
 * written through setIsBlockedAccount.
 */
package module.feature.user.domain.usecase

import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCase

class GetIsBlockedAccount(private val userRepository: UserRepository): UseCase<Boolean>() {
    override suspend fun build(): Boolean {
        return userRepository.getIsBlockedAccount()
    }
}
