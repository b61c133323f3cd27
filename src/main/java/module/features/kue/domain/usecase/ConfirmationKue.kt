/*
 * Exposes the repository's confirmation call as a parameterised use case. It passes the given
 * parameters through unchanged and returns the repository's confirmation state as is.
 */
package module.features.kue.domain.usecase

import module.features.kue.domain.abstraction.KueRepository
import module.features.kue.domain.model.ConfirmationKueParam
import module.features.payment.domain.model.ConfirmationState
import module.libraries.datacore.usecase.UseCaseParam

class ConfirmationKue(
    private val kueRepository: KueRepository
) : UseCaseParam<ConfirmationState, ConfirmationKueParam>() {

    override suspend fun build(params: ConfirmationKueParam): ConfirmationState {
        return kueRepository.confirmKueTransaction(params)
    }
}
