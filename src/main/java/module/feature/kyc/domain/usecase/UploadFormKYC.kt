/*
 * Submits a completed KYC form to the repository unchanged and returns its upload status. Its
 * 45-second timeout is shorter than the 60 seconds set by every other use case here that overrides
 * it.
 */
package module.feature.kyc.domain.usecase

import module.feature.kyc.domain.model.FormKYC
import module.feature.kyc.domain.model.UploadKYCFormStatus
import module.feature.kyc.domain.repository.KYCRepository
import module.libraries.datacore.usecase.UseCaseParam

class UploadFormKYC(
    private val kycRepository: KYCRepository
) : UseCaseParam<UploadKYCFormStatus, UploadFormKYC.Param>() {

    data class Param(
        val formKYC: FormKYC
    )

    override val timeOutInSeconds: Int = 45

    override suspend fun build(params: Param): UploadKYCFormStatus {
        return kycRepository.uploadForm(params.formKYC)
    }
}
