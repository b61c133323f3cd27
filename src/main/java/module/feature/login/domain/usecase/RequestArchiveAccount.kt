/*
 * Archives the account of the MSISDN saved in user config, so that number must be stored before
 * this use case runs.
 */
package module.feature.login.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.feature.login.domain.repository.LoginRepository
import module.libraries.datacore.usecase.UseCaseEmptyBody

class RequestArchiveAccount(
    private val loginRepository: LoginRepository,
    private val userConfigRepository: UserConfigRepository
) : UseCaseEmptyBody() {
    override suspend fun build() {
        loginRepository.requestArchiveAccount(userConfigRepository.getMSISDN())
    }
}
