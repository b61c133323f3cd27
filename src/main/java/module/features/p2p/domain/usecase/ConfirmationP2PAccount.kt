/*
 * Use case that confirms a P2P transfer to an account by handing the confirmation parameters
 * straight to the repository, with no checks of its own.
 */
package module.features.p2p.domain.usecase

import module.features.p2p.domain.abstraction.P2PRepository
import module.features.p2p.domain.model.ConfirmationP2PParam
import module.features.payment.domain.model.ConfirmationState
import module.libraries.datacore.usecase.UseCaseParam

class ConfirmationP2PAccount(private val repository: P2PRepository) : UseCaseParam<ConfirmationState, ConfirmationP2PParam>() {
    /**
     * Returns whatever ConfirmationState the repository produces, and nothing here catches an
     * exception thrown by the repository call.
     */
    override suspend fun build(params: ConfirmationP2PParam): ConfirmationState {
        return repository.confirmP2PAccount(params)
    }
}
