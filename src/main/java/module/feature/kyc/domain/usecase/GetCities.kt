/*
 * Fetches the cities of one province by passing the caller's province key straight to the
 * repository, and overrides the base use case timeout to 60 seconds.
 */
package module.feature.kyc.domain.usecase

import module.feature.kyc.domain.model.City
import module.feature.kyc.domain.repository.KYCRepository
import module.libraries.datacore.usecase.UseCaseParam

class GetCities(
    private val kycRepository: KYCRepository
) : UseCaseParam<List<City>, GetCities.Param>() {
    data class Param(
        val provinceKey: String
    )

    override val timeOutInSeconds: Int = 60

    override suspend fun build(params: Param): List<City> {
        return kycRepository.getCities(params.provinceKey)
    }
}
