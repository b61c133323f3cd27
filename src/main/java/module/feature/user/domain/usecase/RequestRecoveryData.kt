/*
 * Requests a data recovery from the user repository and returns its status as is.
 */
package module.feature.user.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.feature.user.domain.model.RecoveryDataParam
import module.feature.user.domain.model.RecoveryDataStatus
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseParam

class RequestRecoveryData(
    private val repository: UserRepository,
    private val userConfigRepository: UserConfigRepository
) : UseCaseParam<RecoveryDataStatus, RecoveryDataParam>() {

    override suspend fun build(params: RecoveryDataParam): RecoveryDataStatus {
        // The old MSISDN from the parameter is passed first, and the current MSISDN, read from
        // config on every call, is passed second.
        return repository.requestRecoveryData(params.oldMsisdn, userConfigRepository.getMSISDN())
    }
}
