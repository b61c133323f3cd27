/*
 * Fetches the districts of one city by handing the caller's city key directly to the repository,
 * and overrides the base use case timeout to 60 seconds.
 */
package module.feature.kyc.domain.usecase

import module.feature.kyc.domain.model.District
import module.feature.kyc.domain.repository.KYCRepository
import module.libraries.datacore.usecase.UseCaseParam

class GetDistricts(
    private val kycRepository: KYCRepository
) : UseCaseParam<List<District>, GetDistricts.Param>() {
    data class Param(
        val cityKey: String
    )

    override val timeOutInSeconds: Int = 60

    override suspend fun build(params: Param): List<District> {
        return kycRepository.getDistricts(params.cityKey)
    }
}
