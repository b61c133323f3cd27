/*
 * Fetches promo items as a plain List in one suspending call, unlike the Flow-returning collection
 * use cases.
 */
package module.features.promo.domain.usecase

import module.features.promo.domain.abstraction.repository.PromoRepository
import module.features.promo.domain.model.PromoItem
import module.libraries.datacore.usecase.UseCaseParam

class RequestPromoItem(
    private val promoRepository: PromoRepository
) : UseCaseParam<List<PromoItem>, RequestPromoItem.Param>() {
    /**
     * Only a name and an offset are sent; there is no limit or collection type, unlike the
     * collection requests.
     */
    data class Param(val name: String, val offset: Int)

    override suspend fun build(params: Param): List<PromoItem> =
        promoRepository.requestPromoList(params.name, params.offset)
}
