/*
 * Confirms a cardless withdrawal by taking the PIN and denomination id from the parameter and
 * adding the MSISDN read from user config.
 */
package module.feature.cardlesswithdrawal.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.feature.cardlesswithdrawal.domain.abstraction.CardLessWithdrawalRepository
import module.feature.cardlesswithdrawal.model.CardLessConfirmState
import module.feature.cardlesswithdrawal.model.CardLessConfirmationParam
import module.libraries.datacore.usecase.UseCaseParam

class ConfirmationCardLessWithdrawal(
    private val repo: CardLessWithdrawalRepository,
    private val userConfigRepository: UserConfigRepository,
) : UseCaseParam<CardLessConfirmState, CardLessConfirmationParam>() {
    override suspend fun build(params: CardLessConfirmationParam): CardLessConfirmState {
        // The MSISDN is fetched on each build, so a changed user config is picked up without
        // recreating the use case.
        return repo.confirmTransaction(pin = params.pin, msisdn = userConfigRepository.getMSISDN(), denomId = params.denomId)
    }
}
