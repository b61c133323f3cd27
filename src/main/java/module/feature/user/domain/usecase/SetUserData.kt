/*
 * Saves the given user data through the user repository.
 */
package module.feature.user.domain.usecase

import module.feature.user.domain.model.UserData
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseEmptyBodyParam

/**
 * Set user data
 * */
class SetUserData(
    private val userRepository: UserRepository
) : UseCaseEmptyBodyParam<UserData>() {

    /**
     * The block body drops the repository's return value, so build always yields Unit.
     */
    override suspend fun build(userData: UserData) {
        userRepository.setUserData(userData)
    }
}
