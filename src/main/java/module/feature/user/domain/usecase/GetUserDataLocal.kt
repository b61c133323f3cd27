/*
 * Returns UserData synchronously from getUserDataLocal. By contrast, GetUserData hands back a Flow
 * that the caller must collect.
 */
package module.feature.user.domain.usecase

import module.feature.user.domain.model.UserData
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseSync

class GetUserDataLocal(
    private val userRepository: UserRepository
): UseCaseSync<UserData>(){
    override fun build(): UserData {
        return userRepository.getUserDataLocal()
    }
}
