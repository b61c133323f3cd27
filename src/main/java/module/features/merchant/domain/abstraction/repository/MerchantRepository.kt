/*
 * Declares the repository entry point that emits merchants near a coordinate as a Flow, paged by
 * offset and limit and filtered by name.
 */
package module.features.merchant.domain.abstraction.repository

import kotlinx.coroutines.flow.Flow

import module.corecustomer.baseabstraction.BaseRepository
import module.feature.merchant.domain.model.Merchant

interface MerchantRepository : BaseRepository {

    suspend fun requestMerchantList(
        latitude : Float,
        longitude : Float,
        offset : Int,
        name: String, limit : Int
        ) : Flow<List<Merchant>>
}
