/*
 * Use case that returns the repository's user QRIS flow unchanged, with no parameters, mapping or
 * error handling, so each emitted state comes straight from the repository.
 */
package module.features.qrgenerate.domain.usecase

import kotlinx.coroutines.flow.Flow
import module.features.qrgenerate.domain.abstraction.QRGenerateRepository
import module.features.qrgenerate.domain.model.QRGenerateState
import module.libraries.datacore.usecase.UseCaseFlow

class GetUserQRIS(private val qrGenerateRepository: QRGenerateRepository) : UseCaseFlow<QRGenerateState>() {
    override suspend fun build(): Flow<QRGenerateState> {
        return qrGenerateRepository.generateUserQRIS()
    }
}
