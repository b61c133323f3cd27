/*
 * Stores an avatar image through the user repository and returns the image that the repository
 * gives back.
 */
package module.feature.user.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.baseabstraction.BuildFlavorType
import module.feature.user.domain.model.AvatarImage
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseParam

class SetAvatarImage(
    private val userRepository: UserRepository,
    private val userConfigRepository: UserConfigRepository,
    private val buildFlavorType: BuildFlavorType
) : UseCaseParam<AvatarImage, AvatarImage>() {

    override suspend fun build(image: AvatarImage): AvatarImage {
        // The current MSISDN is read from config on each call, and the injected build flavor goes
        // to the repository unchanged.
        return userRepository.setAvatarImage(image, userConfigRepository.getMSISDN(), buildFlavorType)
    }
}
