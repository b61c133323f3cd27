/*
 * Suspending use case with no input that clears the stored MSISDN through UserConfigRepository.
 */
package module.common.core.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.libraries.datacore.usecase.UseCaseEmptyBody

class ClearMSISDN (
    private val userConfigRepository: UserConfigRepository
) : UseCaseEmptyBody() {

    override suspend fun build() {
        userConfigRepository.clearMsisdn()
    }
}
