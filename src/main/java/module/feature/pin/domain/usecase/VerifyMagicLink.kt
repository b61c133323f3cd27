/*
 * Verifies a magic link: token, refId and msisdn all come from the parameter, not user
 * configuration, and are sent with a time-based iMSI to the repository, whose status is returned.
 */
package module.feature.pin.domain.usecase

import module.feature.pin.domain.model.VerifyMagicLinkStatus
import module.feature.pin.domain.repository.SecurityPinRepository
import module.libraries.datacore.usecase.UseCaseParam

class VerifyMagicLink(
    private val securityPinRepository: SecurityPinRepository
) : UseCaseParam<VerifyMagicLinkStatus, VerifyMagicLink.Param>() {
    override suspend fun build(param: Param): VerifyMagicLinkStatus {
        // Epoch milliseconds as a decimal string, made fresh on each call.
        val iMSI = System.currentTimeMillis().toString()
        return securityPinRepository.requestVerifyMagicLink(
            param.msisdn,
            iMSI,
            param.token,
            param.refId
        )
    }


    data class Param(val token : String, val refId: String, val msisdn : String)
}
