/*
 * Serves merchant list requests straight from the remote source, without reading or writing the
 * local one, which only reaches the base class.
 */
package module.feature.merchant.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import module.corecustomer.basedata.repo.BaseCustomerRepositoryImpl
import module.feature.merchant.domain.model.Merchant
import module.features.merchant.domain.abstraction.datasource.MerchantLocalDataSource
import module.features.merchant.domain.abstraction.datasource.MerchantRemoteDataSource
import module.features.merchant.domain.abstraction.repository.MerchantRepository

class MerchantRepositoryImpl(
    private val local: MerchantLocalDataSource,
    private val remote: MerchantRemoteDataSource,
) : BaseCustomerRepositoryImpl(
    local = local
), MerchantRepository {
    /**
     * Request Store List
     */
    override suspend fun requestMerchantList(
        latitude: Float,
        longitude: Float,
        offset: Int,
        name: String,
        limit: Int
    ): Flow<List<Merchant>> = flow {
        // The flow is cold: each collection makes a new remote call and emits its one list, and
        // any exception from that call reaches the collector.
        emit(
            remote.getMerchantList(
                latitude = latitude,
                longitude = longitude,
                offset = offset,
                name = name,
                limit = limit,
            )
        )
    }
}
