/*
 * Passes an integer counter straight to the security PIN repository for storage, with no check on
 * its value and no result.
 */
package module.feature.pin.domain.usecase

import module.feature.pin.domain.repository.SecurityPinRepository
import module.libraries.datacore.usecase.UseCaseEmptyBodyParam

class SetCounter(private val securityPinRepository: SecurityPinRepository) :
    UseCaseEmptyBodyParam<Int>() {
    override suspend fun build(counter: Int) {
        securityPinRepository.setCounter(counter)
    }
}
