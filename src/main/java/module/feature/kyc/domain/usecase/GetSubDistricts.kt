/*
 * Fetches the subdistricts of one district, the deepest address level, by passing the caller's
 * district key to the repository, and overrides the timeout to 60 seconds.
 */
package module.feature.kyc.domain.usecase

import module.feature.kyc.domain.model.SubDistrict
import module.feature.kyc.domain.repository.KYCRepository
import module.libraries.datacore.usecase.UseCaseParam

class GetSubDistricts(
    private val kycRepository: KYCRepository
) : UseCaseParam<List<SubDistrict>, GetSubDistricts.Param>() {
    data class Param(
        val districtKey: String
    )

    override val timeOutInSeconds: Int = 60

    override suspend fun build(params: Param): List<SubDistrict> {
        return kycRepository.getSubDistricts(params.districtKey)
    }
}
