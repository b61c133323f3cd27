/*
 * Requests a paged list of promo items as a Flow. It matches the hard-sell and promotion requests
 * except for the constant collection type it passes.
 */
package module.features.promo.domain.usecase

import kotlinx.coroutines.flow.Flow
import module.features.promo.domain.abstraction.repository.PromoRepository
import module.features.promo.domain.model.PromoItem
import module.libraries.datacore.usecase.UseCaseFlowParam

class RequestInformationCollection(
    private val promoRepository: PromoRepository
) : UseCaseFlowParam<List<PromoItem>, RequestInformationCollection.Param>() {
    /**
     * All three fields pass straight through to the repository with no validation or defaults
     * applied here.
     */
    data class Param(val name: String, val limit: Int, val offset: Int)

    override suspend fun build(param: Param): Flow<List<PromoItem>> =
        promoRepository.requestPromoCollection(
            // collection type of the information items
            2,
            param.name,
            param.limit,
            param.offset
        )
}
