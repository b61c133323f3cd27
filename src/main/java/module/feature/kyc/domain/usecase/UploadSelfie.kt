/*
 * Uploads a base64 selfie image with the current user's MSISDN, the app config's device ID and a
 * timestamp, and returns the resulting KYC data. It gathers these exactly as UploadKTP does and
 * differs only in the repository method it calls.
 */
package module.feature.kyc.domain.usecase

import module.common.core.domain.repository.AppConfigRepository
import module.common.core.domain.repository.UserConfigRepository
import module.feature.kyc.domain.model.KYCData
import module.feature.kyc.domain.repository.KYCRepository
import module.libraries.datacore.usecase.UseCaseParam

class UploadSelfie(
    private val kycRepository: KYCRepository,
    private val userConfigRepository: UserConfigRepository,
    private val appConfigRepository: AppConfigRepository
) : UseCaseParam<KYCData, UploadSelfie.Param>() {

    data class Param(
        val imageBase64: String
    )

    override val timeOutInSeconds: Int = 60

    override suspend fun build(params: Param): KYCData {
        // The current time in epoch milliseconds, turned into a decimal string, e.g. 1234567890123
        // becomes "1234567890123". It is read before the MSISDN and device ID lookups, so any
        // delay in those reads does not move it.
        val timestamp = System.currentTimeMillis().toString()
        val msisdn = userConfigRepository.getMSISDN()
        val deviceId = appConfigRepository.getAppConfig().deviceId

        return kycRepository.uploadSelfie(
            data = params.imageBase64,
            msisdn = msisdn,
            deviceId = deviceId,
            timestamp = timestamp
        )
    }
}
