/*
 * Exposes the repository's UserData Flow. getUserData itself does not suspend, so build only wraps
 * it, and values arrive as the caller collects.
 */
package module.feature.user.domain.usecase

import kotlinx.coroutines.flow.Flow
import module.feature.user.domain.model.UserData
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseFlow

class GetUserData(
    private val userRepository: UserRepository
): UseCaseFlow<UserData>(){
    override suspend fun build(): Flow<UserData> {
        return userRepository.getUserData()
    }
}
