/*
 * Declares a cache of promo item lists keyed by promo type id, with suspend calls to store, read
 * back and clear them.
 */
package module.features.promo.domain.abstraction.datasource

import module.corecustomer.baseabstraction.BaseLocalDataSource
import module.features.promo.domain.model.PromoItem

interface PromoLocalDataSource : BaseLocalDataSource {
    suspend fun cachePromoCollection(promoTypeId: Int, collection: List<PromoItem>)
    suspend fun getPromoCollection(promoTypeId: Int): List<PromoItem>
    suspend fun clearPromoCollection()
}
