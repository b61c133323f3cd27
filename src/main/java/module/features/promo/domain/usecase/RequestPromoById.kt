/*
 * Fetches one PromoItem by its id string through a single suspending repository call, returning
 * the item itself rather than a Flow.
 */
package module.features.promo.domain.usecase

import module.features.promo.domain.abstraction.repository.PromoRepository
import module.features.promo.domain.model.PromoItem
import module.libraries.datacore.usecase.UseCaseParam

class RequestPromoById(
    private val promoRepository: PromoRepository
) : UseCaseParam<PromoItem, String>() {

    override suspend fun build(params: String): PromoItem {
        return promoRepository.getPromoById(params)
    }

}
