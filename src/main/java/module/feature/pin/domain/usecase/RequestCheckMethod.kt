/*
 * Asks the repository which PIN reset method applies, given a block state and the current MSISDN.
 */
package module.feature.pin.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.feature.pin.domain.model.CheckMethodStatus
import module.feature.pin.domain.repository.SecurityPinRepository
import module.libraries.datacore.usecase.UseCaseParam

class RequestCheckMethod (
    private val securityPinRepository: SecurityPinRepository,
    private val userConfigRepository: UserConfigRepository
): UseCaseParam<CheckMethodStatus, String>() {
    /**
     * The bare String parameter is the block state. It is passed as the first argument, ahead of
     * the MSISDN.
     */
    override suspend fun build(stateBlock: String): CheckMethodStatus {
        return securityPinRepository.checkMethodResetPin(stateBlock, userConfigRepository.getMSISDN())
    }
}
