/*
 * Use case that confirms a P2P transfer to a bank by passing the same parameter type as the
 * account variant to a different repository method.
 */
package module.features.p2p.domain.usecase

import module.features.p2p.domain.abstraction.P2PRepository
import module.features.p2p.domain.model.ConfirmationP2PParam
import module.features.payment.domain.model.ConfirmationState
import module.libraries.datacore.usecase.UseCaseParam

class ConfirmationP2PBank(private val repository: P2PRepository) : UseCaseParam<ConfirmationState, ConfirmationP2PParam>() {
    /**
     * The result comes straight from confirmP2PBank, and any exception from that call is not
     * caught here.
     */
    override suspend fun build(params: ConfirmationP2PParam): ConfirmationState {
        return repository.confirmP2PBank(params)
    }
}
