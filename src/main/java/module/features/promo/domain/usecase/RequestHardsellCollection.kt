/*
 * Requests a paged list of promo items as a Flow. The collection type is fixed inside the use
 * case, so callers supply only a name, a limit and an offset.
 */
package module.features.promo.domain.usecase

import kotlinx.coroutines.flow.Flow
import module.features.promo.domain.abstraction.repository.PromoRepository
import module.features.promo.domain.model.PromoItem
import module.libraries.datacore.usecase.UseCaseFlowParam

class RequestHardsellCollection(
    private val promoRepository: PromoRepository
) : UseCaseFlowParam<List<PromoItem>, RequestHardsellCollection.Param>() {
    /**
     * Limit and offset reach the repository unchanged; this class checks neither range nor sign.
     */
    data class Param(val name: String, val limit: Int, val offset: Int)

    override suspend fun build(param: Param): Flow<List<PromoItem>> =
        promoRepository.requestPromoCollection(
            // collection type of the hard-sell items
            3,
            param.name,
            param.limit,
            param.offset
        )
}
