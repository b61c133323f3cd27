/*
 * Hands a magic-link blocked-state string unchanged to the security PIN repository; the use case
 * returns nothing and does no validation.
 */
package module.feature.pin.domain.usecase

import module.feature.pin.domain.repository.SecurityPinRepository
import module.libraries.datacore.usecase.UseCaseEmptyBodyParam

class SetMagicLinkBlockedState (
    private val securityPinRepository: SecurityPinRepository,
) : UseCaseEmptyBodyParam<String>() {
    override suspend fun build(
        param: String,
    ) {
        securityPinRepository.setMagicLinkBlockedState(param)
    }
}
