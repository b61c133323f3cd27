/*
 * Forwards the blocked-account flag to the user repository and returns its result, with no check
 * or change applied.
 */
package module.feature.user.domain.usecase

import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseEmptyBodyParam

class SetIsBlockedAccount(
    private val userRepository: UserRepository
) : UseCaseEmptyBodyParam<Boolean>() {

    override suspend fun build(isBlockedAccount: Boolean) = userRepository.setIsBlockedAccount(isBlockedAccount)
}
