/*
 * Takes no parameters and fetches a VisualCode through the repository's getMyQR, returning it
 * unchanged.
 */
package module.features.siomay.domain.usecase

import module.features.siomay.domain.abstraction.QRRepository
import module.features.siomay.domain.model.VisualCode
import module.libraries.datacore.usecase.UseCase

class GetMyQr(
    private val repository: QRRepository
) : UseCase<VisualCode>() {
    override suspend fun build(): VisualCode {
        return repository.getMyQR()
    }
}
