/*
 * Returns the counter held by the repository, passing its value through unchanged.
 */
package module.feature.pin.domain.usecase

import module.feature.pin.domain.repository.SecurityPinRepository
import module.libraries.datacore.usecase.UseCase

class GetCounter (
    private val securityPinRepository: SecurityPinRepository
): UseCase<Int>() {
    override suspend fun build(): Int {
        return securityPinRepository.getCounter()
    }
}
