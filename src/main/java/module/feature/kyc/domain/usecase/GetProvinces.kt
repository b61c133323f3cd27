/*
 * Loads the top level of the address lookups, from which a province key is taken for GetCities,
 * and overrides the timeout to 60 seconds.
 */
package module.feature.kyc.domain.usecase

import module.feature.kyc.domain.model.Province
import module.feature.kyc.domain.repository.KYCRepository
import module.libraries.datacore.usecase.UseCase

class GetProvinces(
    private val kycRepository: KYCRepository
) : UseCase<List<Province>>() {

    override val timeOutInSeconds: Int = 60

    override suspend fun build(): List<Province> {
        return kycRepository.getProvinces()
    }
}
