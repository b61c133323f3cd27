/*
 * Updates the avatar in the user data through the user repository and returns the repository's
 * Boolean result.
 */
package module.feature.user.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.feature.user.domain.model.AvatarImage
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseParam

class UpdateUserDataAvatar(
    private val repository: UserRepository,
    private val userConfigRepository: UserConfigRepository
) : UseCaseParam<Boolean, AvatarImage>() {

    override suspend fun build(avatar: AvatarImage): Boolean {
        // The MSISDN is read from config on each call and is passed before the avatar.
        return repository.updateUserDataAvatar(userConfigRepository.getMSISDN(), avatar)
    }
}
