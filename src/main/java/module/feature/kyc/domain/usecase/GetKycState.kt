/*
 * Reads the current user's KYC state with no caller parameters. The MSISDN is read from the stored
 * user config on each build, so it always reflects the current value.
 */
package module.feature.kyc.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.feature.kyc.domain.model.KYCData
import module.feature.kyc.domain.repository.KYCRepository
import module.libraries.datacore.usecase.UseCase

class GetKycState(
    private val kycRepository: KYCRepository,
    private val userConfigRepository: UserConfigRepository
) : UseCase<KYCData>() {

    override suspend fun build(): KYCData {
        return kycRepository.getKYCState(msisdn = userConfigRepository.getMSISDN())
    }
}
