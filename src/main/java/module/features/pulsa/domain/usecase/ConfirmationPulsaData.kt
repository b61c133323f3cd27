/*
 * Use case that confirms a pulsa data purchase: build hands the ConfirmationPulsaParam straight to
 * the repository and returns the resulting ConfirmationState, with no checks or mapping of its
 * own.
 */
package module.features.pulsa.domain.usecase

import module.features.payment.domain.model.ConfirmationState
import module.features.pulsa.domain.abstraction.PulsaDataRepository
import module.features.pulsa.domain.model.ConfirmationPulsaParam
import module.libraries.datacore.usecase.UseCaseParam

class ConfirmationPulsaData(
  private val repository: PulsaDataRepository
) :
  UseCaseParam<ConfirmationState, ConfirmationPulsaParam>() {
  /**
   * Suspends until the repository answers, and any exception it throws leaves build unchanged.
   */
  override suspend fun build(params: ConfirmationPulsaParam): ConfirmationState {
    return repository.confirmPulsaData(params)
  }
}
