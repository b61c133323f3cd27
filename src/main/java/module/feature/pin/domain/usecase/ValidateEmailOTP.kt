/*
 * Checks an email OTP against its reference id: the MSISDN is read from user configuration on each
 * call and sent with both parameter values to the security PIN repository, whose status is
 * returned.
 */
package module.feature.pin.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.feature.pin.domain.model.ValidateEmailOTPStatus
import module.feature.pin.domain.repository.SecurityPinRepository
import module.libraries.datacore.usecase.UseCaseParam

class ValidateEmailOTP (
    private val securityPinRepository: SecurityPinRepository,
    private val userConfigRepository: UserConfigRepository,
) : UseCaseParam<ValidateEmailOTPStatus, ValidateEmailOTP.Param>() {
    override suspend fun build(param: Param): ValidateEmailOTPStatus {
        // Destructuring is positional, so otp and refId depend on Param's field order.
        val (otp, refId) = param
        val msisdn = userConfigRepository.getMSISDN()
        return securityPinRepository.validateEmailOTP(msisdn, otp, refId)
    }

    data class Param (
        val otp: String,
        val refId: String,
    )
}
