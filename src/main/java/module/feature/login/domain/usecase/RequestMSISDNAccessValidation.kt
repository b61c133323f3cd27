/*
 * Saves the entered MSISDN, then asks the repository whether it may log in. When user data comes
 * back, it stores the returned email and the security question flag.
 */
package module.feature.login.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.feature.login.domain.model.MSISDNAccessValidationStatus
import module.feature.login.domain.repository.LoginRepository
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseParam

class RequestMSISDNAccessValidation(
    private val loginRepository: LoginRepository,
    private val userConfigRepository: UserConfigRepository,
    private val userRepository: UserRepository
) : UseCaseParam<MSISDNAccessValidationStatus, String>() {
    override suspend fun build(params: String): MSISDNAccessValidationStatus {
        // The MSISDN is saved before the call, so it stays stored even if validation throws. The
        // login, OTP and archive use cases later read it back.
        userConfigRepository.setMSISDN(params)
        return loginRepository.requestMSISDNAccessValidation(params).also {
            if (it.userData != null) {
                val userData = it.userData!!
                userRepository.setEmail(userData.email)
                userRepository.setHaveSecurityQuestion(userData.isSecurityQuestionSet)
            }
        }.model
    }
}
