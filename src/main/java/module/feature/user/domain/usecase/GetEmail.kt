/*
 * Returns the repository's Email synchronously, without suspending, so it can be used by callers
 * outside a coroutine.
 */
package module.feature.user.domain.usecase

import module.feature.user.domain.model.Email
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseSync

class GetEmail(
    private val userRepository: UserRepository
): UseCaseSync<Email>() {
    override fun build(): Email {
        return userRepository.getEmail()
    }
}
