/*
 * Returns the stored magic-link blocked state string from the repository without interpreting it.
 */
package module.feature.pin.domain.usecase

import module.feature.pin.domain.repository.SecurityPinRepository
import module.libraries.datacore.usecase.UseCase

class GetMagicLinkBlockedState(
    private val securityPinRepository: SecurityPinRepository
): UseCase<String>()  {
    override suspend fun build(): String {
        return securityPinRepository.getMagicLinkBlockedState()
    }
}
