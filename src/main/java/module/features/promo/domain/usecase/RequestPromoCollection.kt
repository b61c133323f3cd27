/*
 * Requests a paged list of promo items as a Flow, passing the constant collection type for
 * promotions ahead of the caller's name, limit and offset.
 */
package module.features.promo.domain.usecase

import kotlinx.coroutines.flow.Flow
import module.features.promo.domain.abstraction.repository.PromoRepository
import module.features.promo.domain.model.PromoItem
import module.libraries.datacore.usecase.UseCaseFlowParam

class RequestPromoCollection(
    private val promoRepository: PromoRepository
) : UseCaseFlowParam<List<PromoItem>, RequestPromoCollection.Param>() {
    /**
     * Param has the same shape as the hard-sell and information Params, yet each is a separate
     * type.
     */
    data class Param(val name: String, val limit: Int, val offset: Int)

    override suspend fun build(param: Param): Flow<List<PromoItem>> =
        promoRepository.requestPromoCollection(
            // collection type of the promotion items
            1,
            param.name,
            param.limit,
            param.offset
        )
}
