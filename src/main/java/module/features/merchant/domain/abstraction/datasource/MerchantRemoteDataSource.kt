/*
 * Declares the remote source that fetches one page of merchants near a coordinate, filtered by
 * name and bounded by limit.
 */
package module.features.merchant.domain.abstraction.datasource

import module.feature.merchant.domain.model.Merchant

interface MerchantRemoteDataSource {

    suspend fun getMerchantList(
        latitude : Float,
        longitude : Float,
        offset : Int, name: String, limit : Int
        ) : List<Merchant>
}
