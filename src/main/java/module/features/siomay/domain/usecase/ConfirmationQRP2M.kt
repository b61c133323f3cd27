/*
 * Confirms a P2M QR payment by passing a ConfirmationQRParam straight to the repository's
 * confirmQRP2M and returning its ConfirmationState as is.
 */
package module.features.siomay.domain.usecase

import module.features.payment.domain.model.ConfirmationState
import module.features.siomay.domain.abstraction.QRRepository
import module.features.siomay.domain.model.ConfirmationQRParam
import module.libraries.datacore.usecase.UseCaseParam

class ConfirmationQRP2M(
    private val repository: QRRepository
) : UseCaseParam<ConfirmationState, ConfirmationQRParam>() {

    /**
     * Does no checks on params before delegating, so validation rests with the repository.
     */
    override suspend fun build(params: ConfirmationQRParam): ConfirmationState {
        return repository.confirmQRP2M(params)
    }
}
