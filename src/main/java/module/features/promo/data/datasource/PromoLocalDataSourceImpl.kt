/*
 * Reads and writes cached promo items through the promo DAO, keyed by a promo type id. Items are
 * stored as entities tagged with the type id they were cached under, and later read back by that
 * same id. The database is passed on to the base class.
 */
package module.features.promo.data.datasource

import module.corecustomer.basedata.datasource.BaseLocalDataSourceImpl
import module.features.promo.data.database.PromoDatabase
import module.features.promo.data.database.dao.PromoDao
import module.features.promo.data.database.entity.toPromoEntity
import module.features.promo.domain.abstraction.datasource.PromoLocalDataSource
import module.features.promo.domain.model.PromoItem
import module.libraries.utilities.extension.transform

internal class PromoLocalDataSourceImpl(
    private val promoDao: PromoDao,
    database: PromoDatabase
) : BaseLocalDataSourceImpl(database = database), PromoLocalDataSource {

    override suspend fun getPromoCollection(promoTypeId: Int): List<PromoItem> =
        promoDao.getPromoList(promoTypeId).transform {
            // An empty actionType selects toPromo; any other value selects toPromoWithAction.
            if (it.actionType.isEmpty()) it.toPromo() else it.toPromoWithAction()
        }

    override suspend fun cachePromoCollection(promoTypeId: Int, collection: List<PromoItem>) {
        // Each item is stamped with the given promoTypeId before insertion.
        promoDao.insertPromoList(collection.transform {
            it.toPromoEntity(promoTypeId)
        })
    }

    override suspend fun clearPromoCollection() {
        promoDao.clearPromo()
    }

}
