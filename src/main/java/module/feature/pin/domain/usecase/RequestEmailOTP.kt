/*
 * Requests an email OTP for the given address, tying it to the user's MSISDN from the user config.
 */
package module.feature.pin.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.feature.pin.domain.model.RequestEmailOTPStatus
import module.feature.pin.domain.repository.SecurityPinRepository
import module.libraries.datacore.usecase.UseCaseParam

class RequestEmailOTP (
    private val securityPinRepository: SecurityPinRepository,
    private val userConfigRepository: UserConfigRepository
): UseCaseParam<RequestEmailOTPStatus, RequestEmailOTP.Param>(){
    data class Param(val email: String)
    /**
     * Param carries only the email. The MSISDN is read at call time and passed first.
     */
    override suspend fun build(params: Param): RequestEmailOTPStatus {
        return securityPinRepository.requestEmailOTP(userConfigRepository.getMSISDN(), params.email)
    }
}
