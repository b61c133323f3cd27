/*
 * Serves the merchant cache from Room. Reads turn entities into domain Merchants, writes turn
 * Merchants into entities first, and clearing empties the table. Every call goes straight to
 * MerchantDao; the database is only handed to the base class.
 */
package module.feature.merchant.data.datasource

import module.corecustomer.basedata.datasource.BaseLocalDataSourceImpl
import module.feature.merchant.data.database.MerchantDatabase
import module.feature.merchant.data.database.dao.MerchantDao
import module.feature.merchant.data.database.entity.toMerchantEntity
import module.feature.merchant.domain.model.Merchant
import module.features.merchant.domain.abstraction.datasource.MerchantLocalDataSource
import module.libraries.utilities.extension.transform

class MerchantLocalDataSourceImpl(
    private val merchantDao: MerchantDao,
    database: MerchantDatabase
) : BaseLocalDataSourceImpl(database = database), MerchantLocalDataSource {
    /**
     * Results are sorted by distance and have no cap past offset; for example, offset 20 skips the
     * 20 nearest rows.
     */
    override suspend fun getMerchantCollection(name: String, offset: Int): List<Merchant> {
        // An empty name takes the unfiltered query instead of the LIKE search.
        return if (name.isEmpty()) {
            merchantDao.getMerchantList(offset).transform { it.toMerchant() }
        } else {
            merchantDao.getMerchantSearch(name, offset).transform { it.toMerchant() }
        }
    }

    /**
     * A cached merchant with the same id is overwritten.
     */
    override suspend fun cacheMerchantCollection(collection: List<Merchant>) {
        merchantDao.insertMerchantList(collection.transform { it.toMerchantEntity() })
    }

    override suspend fun clearMerchantCollection() {
        merchantDao.clearMerchant()
    }
}
