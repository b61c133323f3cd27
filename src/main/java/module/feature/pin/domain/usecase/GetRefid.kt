/*
 * Returns the refId held by the repository, passing it through without any fallback.
 */
package module.feature.pin.domain.usecase

import module.feature.pin.domain.repository.SecurityPinRepository
import module.libraries.datacore.usecase.UseCase

class GetRefid (
    private val securityPinRepository: SecurityPinRepository
): UseCase<String>(){
    override suspend fun build(): String {
        return securityPinRepository.getRefId()
    }
}
