/*
 * Checks a raw QR string by passing it to the repository's qrChecker and returning the resulting
 * Qr unchanged.
 */
package module.features.siomay.domain.usecase

import module.features.siomay.domain.abstraction.QRRepository
import module.features.siomay.domain.model.Qr
import module.libraries.datacore.usecase.UseCaseParam

class CheckerQr(
    private val qrRepository: QRRepository
) : UseCaseParam<Qr, String>() {
    override suspend fun build(params: String): Qr = qrRepository.qrChecker(params)
}
