/*
 * Loads the products for the current user on one channel, pairing the MSISDN from user config with
 * the caller's channel code and channel metadata before asking the repository.
 */
package module.features.bansos.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.features.bansos.domain.abstraction.BansosRepository
import module.features.bansos.domain.model.Product
import module.libraries.datacore.usecase.UseCaseParam

class GetListProduct(
    private val repository: BansosRepository,
    private val userRepository: UserConfigRepository,
) : UseCaseParam<List<Product>, GetListProduct.Params>() {
    override suspend fun build(params: Params): List<Product> {
        // MSISDN first, then channelCode and channelMeta, two Strings whose order the compiler
        // cannot check.
        return repository.getListProduct(userRepository.getMSISDN(), params.channelCode, params.channelMeta)
    }

    data class Params(val channelCode: String, val channelMeta: String)
}
