/*
 * Stores a reference id by passing the given string unchanged to the security PIN repository's
 * setRefId, returning nothing.
 */
package module.feature.pin.domain.usecase

import module.feature.pin.domain.repository.SecurityPinRepository
import module.libraries.datacore.usecase.UseCaseEmptyBodyParam

class SetRefid(private val securityPinRepository: SecurityPinRepository) :
    UseCaseEmptyBodyParam<String>() {
    override suspend fun build(refid: String) {
        securityPinRepository.setRefId(refid)
    }
}
