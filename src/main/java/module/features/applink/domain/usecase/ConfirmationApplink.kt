/*
 * Wraps the repository's applink confirmation as a UseCaseParam, so callers reach it through the
 * shared use-case base; build forwards the params unchanged and returns the resulting
 * ConfirmationState.
 */
package module.features.applink.domain.usecase

import module.features.applink.domain.abstraction.ApplinkRepository
import module.features.applink.domain.model.ConfirmationApplinkParam
import module.features.payment.domain.model.ConfirmationState
import module.libraries.datacore.usecase.UseCaseParam

internal class ConfirmationApplink(private val repository: ApplinkRepository) : UseCaseParam<ConfirmationState, ConfirmationApplinkParam>() {
    override suspend fun build(params: ConfirmationApplinkParam): ConfirmationState {
        return repository.confirmationApplink(params)
    }
}
