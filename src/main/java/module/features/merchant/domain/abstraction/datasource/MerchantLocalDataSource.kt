/*
 * Declares the local cache for merchants: store a fetched list, read it back by name from an
 * offset, or clear it.
 */
package module.features.merchant.domain.abstraction.datasource

import module.corecustomer.baseabstraction.BaseLocalDataSource
import module.feature.merchant.domain.model.Merchant

interface MerchantLocalDataSource: BaseLocalDataSource {

    suspend fun cacheMerchantCollection(collection: List<Merchant>)

    suspend fun getMerchantCollection(name : String, offset : Int) : List<Merchant>

    suspend fun clearMerchantCollection()

}
