/*
 * Requests a login OTP for the MSISDN stored in user config, which RequestMSISDNAccessValidation
 * sets. The repository's status is returned unchanged.
 */
package module.feature.login.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.feature.login.domain.model.OTPRequestStatus
import module.feature.login.domain.repository.LoginRepository
import module.libraries.datacore.usecase.UseCase

class RequestOTPForLogin(
    private val repository: LoginRepository,
    private val userConfigRepository: UserConfigRepository
) : UseCase<OTPRequestStatus>() {
    override suspend fun build(): OTPRequestStatus {
        return repository.requestOTPForLogin(
            userConfigRepository.getMSISDN()
        )
    }
}
