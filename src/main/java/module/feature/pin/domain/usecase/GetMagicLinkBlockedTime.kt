/*
 * Returns the stored magic-link blocked time as a Long from the repository unchanged.
 */
package module.feature.pin.domain.usecase

import module.feature.pin.domain.repository.SecurityPinRepository
import module.libraries.datacore.usecase.UseCase

class GetMagicLinkBlockedTime (
    private val securityPinRepository: SecurityPinRepository
): UseCase<Long>()  {
    override suspend fun build(): Long {
        return securityPinRepository.getMagicLinkBlockedTime()
    }
}
