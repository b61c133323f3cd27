/*
 * Declares suspend calls that fetch promo items remotely: by name with an offset, by promo type
 * with name, limit and offset, or one promo or menu by string id.
 */
package module.features.promo.domain.abstraction.datasource

import module.features.promo.domain.model.Menu
import module.features.promo.domain.model.PromoItem

interface PromoRemoteDataSource {

    suspend fun fetchPromoList(name: String, offset: Int): List<PromoItem>

    suspend fun fetchPromoCollection(
        promoTypeId: Int,
        name: String,
        limit: Int,
        offset: Int
    ): List<PromoItem>

    suspend fun getPromoById(id: String): PromoItem

    suspend fun getMenu(menuId: String): Menu
}
