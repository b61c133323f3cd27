/*
 * Resets the KYC state of the current user, whose MSISDN is read from user config on each build;
 * the use case takes no parameters and yields no value.
 */
package module.feature.kyc.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.feature.kyc.domain.repository.KYCRepository
import module.libraries.datacore.usecase.UseCaseEmptyBody

class ResetKycState(
    private val kycRepository: KYCRepository,
    private val userConfigRepository: UserConfigRepository
) : UseCaseEmptyBody() {

    override suspend fun build() {
        return kycRepository.resetKYCState(msisdn = userConfigRepository.getMSISDN())
    }
}
