/*
 * Wraps the repository's confirmation call as a use case that takes a ConfirmationGenericParam and
 * yields a ConfirmationState.
 */
package module.features.generic.domain.usecase

import module.features.generic.domain.abstraction.GenericRepository
import module.features.generic.domain.model.ConfirmationGenericParam
import module.features.payment.domain.model.ConfirmationState
import module.libraries.datacore.usecase.UseCaseParam

class ConfirmationGeneric constructor(private val repository: GenericRepository):
    UseCaseParam<ConfirmationState, ConfirmationGenericParam>() {
    /**
     * Adds no logic of its own, so the result and any thrown exception come straight from the
     * repository.
     */
    override suspend fun build(params: ConfirmationGenericParam): ConfirmationState =
        repository.confirmationGeneric(params)
}
