/*
 * Forwards a Long blocked time for the magic link to the security PIN repository as is, with no
 * conversion, range check or result.
 */
package module.feature.pin.domain.usecase

import module.feature.pin.domain.repository.SecurityPinRepository
import module.libraries.datacore.usecase.UseCaseEmptyBodyParam

class SetMagicLinkBlockedTime (
    private val securityPinRepository: SecurityPinRepository,
) : UseCaseEmptyBodyParam<Long>() {
    override suspend fun build(
        param: Long,
    ) {
        securityPinRepository.setMagicLinkBlockedTime(param)
    }

}
