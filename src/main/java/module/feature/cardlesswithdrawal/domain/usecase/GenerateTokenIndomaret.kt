/*
 * Requests a cash-in token. build combines the amount from the parameter with the MSISDN read from
 * user config on each call, and returns the repository's state unchanged. Unlike the cash-out
 * flow, no PIN is sent.
 */
package module.feature.cardlesswithdrawal.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.feature.cardlesswithdrawal.domain.abstraction.CardLessWithdrawalRepository
import module.feature.cardlesswithdrawal.model.CashInGenerateTokenIndomaretParam
import module.feature.cardlesswithdrawal.model.GenerateTokenCashInIndomaretState
import module.libraries.datacore.usecase.UseCaseParam

class GenerateTokenIndomaret(
    private val repo: CardLessWithdrawalRepository,
    private val userConfigRepository: UserConfigRepository,
) : UseCaseParam<GenerateTokenCashInIndomaretState, CashInGenerateTokenIndomaretParam>() {
    override suspend fun build(params: CashInGenerateTokenIndomaretParam): GenerateTokenCashInIndomaretState {
        return repo.generateTokenCashInIndomaret(msisdn = userConfigRepository.getMSISDN(), amount = params.amount)
    }
}
