/*
 * Produces a BansosQRIS by handing a PIN, channel code and metadata, and product id and metadata
 * straight to the repository, with no checks or changes of its own.
 */
package module.features.bansos.domain.usecase

import module.features.bansos.domain.abstraction.BansosRepository
import module.features.bansos.domain.model.BansosQRIS
import module.features.payment.domain.model.Pin
import module.libraries.datacore.usecase.UseCaseParam

class GenerateBansosQRIS(
    private val repository: BansosRepository
) : UseCaseParam<BansosQRIS, GenerateBansosQRIS.Param>() {
    override suspend fun build(params: Param): BansosQRIS {
        // Arguments are positional, so this order must match the repository method's parameters;
        // the four Strings would still compile if swapped.
        return repository.generateQRIS(
            params.pin,
            params.channelCode,
            params.channelMeta,
            params.productId,
            params.productMeta
        )
    }

    data class Param(
        val pin: Pin,
        val channelCode: String,
        val channelMeta: String,
        val productId: String,
        val productMeta: String,
    )
}
