/*
 * Requests a balance recovery from the user repository and returns its status unchanged.
 */
package module.feature.user.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.feature.user.domain.model.RecoveryBalanceParam
import module.feature.user.domain.model.RecoveryBalanceStatus
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseParam

class RequestRecoveryBalance(
    private val repository: UserRepository,
    private val userConfigRepository: UserConfigRepository
) : UseCaseParam<RecoveryBalanceStatus, RecoveryBalanceParam>() {

    override suspend fun build(params: RecoveryBalanceParam): RecoveryBalanceStatus {
        // Argument order matters: the old MSISDN from the parameter goes first, and the current
        // MSISDN, read from config on each call, goes second.
        return repository.requestRecoveryBalance(params.oldMsisdn, userConfigRepository.getMSISDN())
    }
}
