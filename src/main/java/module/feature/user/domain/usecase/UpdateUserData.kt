/*
 * Triggers a user data update in the user repository for the current MSISDN, which is read from
 * config each time build runs.
 */
package module.feature.user.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseEmptyBody

class UpdateUserData(
    private val repository: UserRepository,
    private val userConfigRepository: UserConfigRepository
) : UseCaseEmptyBody() {

    override suspend fun build() {
        repository.updateUserData(userConfigRepository.getMSISDN())
    }
}
