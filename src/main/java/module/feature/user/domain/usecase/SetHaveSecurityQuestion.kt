/*
 * Records through the user repository whether the user has a security question, passing the flag
 * straight through and returning the repository's result.
 */
package module.feature.user.domain.usecase

import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseEmptyBodyParam

class SetHaveSecurityQuestion(
    private val userRepository: UserRepository
) : UseCaseEmptyBodyParam<Boolean>() {

    override suspend fun build(haveSecurityQuestion: Boolean) = userRepository.setHaveSecurityQuestion(haveSecurityQuestion)
}
