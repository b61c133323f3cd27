/*
 * Loads the occupation options for the KYC form with one repository call, and keeps the base use
 * case timeout rather than overriding it.
 */
package module.feature.kyc.domain.usecase

import module.feature.kyc.domain.model.OccupationKYC
import module.feature.kyc.domain.repository.KYCRepository
import module.libraries.datacore.usecase.UseCase

class GetKYCOccupationCollection(
    private val kycRepository: KYCRepository
) : UseCase<List<OccupationKYC>>() {

    override suspend fun build(): List<OccupationKYC> {
        return kycRepository.requestOccupationCollection()
    }
}
