/*
 * Requests a cash-out token for the current user. build reads the MSISDN from user config and
 * passes it, with the PIN from Param, to the repository, then returns the repository's state as
 * is.
 */
package module.feature.cardlesswithdrawal.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.feature.cardlesswithdrawal.domain.abstraction.CardLessWithdrawalRepository
import module.feature.cardlesswithdrawal.model.GenerateTokenCashOutState
import module.features.payment.domain.model.Pin
import module.libraries.datacore.usecase.UseCaseParam

class GenerateTokenCashOut(
    private val repository: CardLessWithdrawalRepository,
    private val userConfigRepository: UserConfigRepository,
) : UseCaseParam<GenerateTokenCashOutState, GenerateTokenCashOut.Param>() {

    override suspend fun build(params: Param): GenerateTokenCashOutState {
        return repository.generateTokenCashOut(userConfigRepository.getMSISDN(), params.pin)
    }

    /**
     * Wraps the PIN alone, because the MSISDN never comes from callers.
     */
    data class Param(
        val pin: Pin,
    )
}
