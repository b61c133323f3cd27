/*
 * Declares the promo repository: name searches return a list directly, while type-filtered
 * collections and menu lookups return Flows that callers must collect; a single promo comes back
 * by id.
 */
package module.features.promo.domain.abstraction.repository

import kotlinx.coroutines.flow.Flow
import module.corecustomer.baseabstraction.BaseRepository
import module.features.promo.domain.model.Menu
import module.features.promo.domain.model.PromoItem

interface PromoRepository : BaseRepository {

    suspend fun requestPromoList(name: String, offset: Int): List<PromoItem>
    suspend fun requestPromoCollection(
        promoTypeId: Int,
        name: String,
        limit: Int,
        offset: Int
    ): Flow<List<PromoItem>>

    suspend fun getPromoById(id: String): PromoItem
    suspend fun getMenuById(menuId: String): Flow<Menu>
}
