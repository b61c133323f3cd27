/*
 * Validates an email OTP for data recovery by forwarding the parameter's fields to the user
 * repository and returning its status.
 */
package module.feature.user.domain.usecase

import module.feature.user.domain.model.ValidateOtpEmailParam
import module.feature.user.domain.model.ValidateOtpRecoveryDataStatus
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseParam

class RequestValidateOtpRecoveryData(
    private val repository: UserRepository
) : UseCaseParam<ValidateOtpRecoveryDataStatus, ValidateOtpEmailParam>() {

    override suspend fun build(params: ValidateOtpEmailParam): ValidateOtpRecoveryDataStatus {
        // Unlike the recovery requests, this takes the MSISDN from the parameter rather than from
        // config.
        return repository.validateOtpEmail(params.otp, params.refId, params.msisdn)
    }
}
