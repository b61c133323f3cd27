/*
 * Hands the magic link block flag to the user repository unchanged and yields whatever the
 * repository's setter returns.
 */
package module.feature.user.domain.usecase

import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseEmptyBodyParam

/**
 * Used to set state block magic link
 * */
class SetIsStateBlockMagicLink(
    private val userRepository: UserRepository
) : UseCaseEmptyBodyParam<Boolean>() {

    override suspend fun build(isStateBlockMagicLink: Boolean) = userRepository.setIsStateBlockMagicLink(isStateBlockMagicLink)
}
