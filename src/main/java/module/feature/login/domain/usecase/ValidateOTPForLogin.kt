/*
 * Validates a login OTP sent with the stored MSISDN through the login repository, then copies any
 * returned security-question flag and email into the user repository before returning the
 * validation status.
 */
package module.feature.login.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.feature.login.domain.model.OTPValidationStatus
import module.feature.login.domain.repository.LoginRepository
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseParam

class ValidateOTPForLogin(
    private val repository: LoginRepository,
    val userConfigRepository: UserConfigRepository,
    private val userRepository: UserRepository
) : UseCaseParam<OTPValidationStatus, ValidateOTPForLogin.Param>() {
    override suspend fun build(params: Param): OTPValidationStatus {
        val msisdn = userConfigRepository.getMSISDN()
        val dto = repository.validateOTPForLogin(
            msisdn, params.otp, params.refId
        )
        // Each field is saved only when present, so a response without user data calls neither
        // setter.
        dto.userData?.isSecurityQuestionSet?.let { userRepository.setHaveSecurityQuestion(it) }
        dto.userData?.email?.let { userRepository.setEmail(it) }
        return dto.model
    }

    data class Param(
        val otp: String,
        val refId: String
    )
}
