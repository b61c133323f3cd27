/*
 * Adapts the repository's OTP validation to the UseCaseParam contract, with build returning the
 * repository result for the given parameters without extra logic.
 */
package module.features.result.domain.usecase

import module.feature.result.domain.abstraction.ResultRepository
import module.features.result.domain.model.OTPTransactionParam
import module.features.result.domain.model.OTPTransactionState
import module.libraries.datacore.usecase.UseCaseParam

class ValidateOTPTransaction(
  private val repository: ResultRepository
): UseCaseParam<OTPTransactionState, OTPTransactionParam>() {
  override suspend fun build(params: OTPTransactionParam): OTPTransactionState =
    repository.validateOTPTransaction(params)
}
