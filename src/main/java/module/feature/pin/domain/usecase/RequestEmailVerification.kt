/*
 * Requests email verification for the signed-in number: the email and optional journey from the
 * parameter go to the security PIN repository with the MSISDN read from user configuration, and
 * its status is returned unchanged.
 */
package module.feature.pin.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.feature.pin.domain.model.RequestEmailVerifyStatus
import module.feature.pin.domain.repository.SecurityPinRepository
import module.libraries.datacore.usecase.UseCaseParam

class RequestEmailVerification (
    private val securityPinRepository: SecurityPinRepository,
    private val userConfigRepository: UserConfigRepository,
) : UseCaseParam<RequestEmailVerifyStatus, RequestEmailVerification.Param>() {
    override suspend fun build(
        param: Param,
    ): RequestEmailVerifyStatus {
        // Destructuring is positional, so reordering Param's fields would swap email and journey.
        val (email, journey) = param
        val msisdn = userConfigRepository.getMSISDN()
        return securityPinRepository.requestEmailVerify(msisdn, email, journey)
    }

    data class Param(
        val email: String,
        val journey: String?,
    )
}
