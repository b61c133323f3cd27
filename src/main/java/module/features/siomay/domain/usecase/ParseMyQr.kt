/*
 * Parses a QR string through the repository's parseMyQr and returns the Qr it gives, adding no
 * logic of its own.
 */
package module.features.siomay.domain.usecase

import module.features.siomay.domain.abstraction.QRRepository
import module.features.siomay.domain.model.Qr
import module.libraries.datacore.usecase.UseCaseParam

class ParseMyQr(
    private val repository: QRRepository
) : UseCaseParam<Qr, String>() {
    override suspend fun build(params: String): Qr {
        return repository.parseMyQr(params)
    }
}
