/*
 * Hands the given email to the user repository, and build's result is whatever the repository's
 * setEmail returns.
 */
package module.feature.user.domain.usecase

import module.feature.user.domain.model.Email
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseEmptyBodyParam

/**
 * Set email
 * */
class SetEmail(
    private val userRepository: UserRepository
) : UseCaseEmptyBodyParam<Email>() {

    override suspend fun build(email: Email) = userRepository.setEmail(email)
}
