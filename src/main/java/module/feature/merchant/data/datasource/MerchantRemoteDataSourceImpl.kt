/*
 * Fetches the nearest merchants from the remote API through Retrofit and returns them as domain
 * models. Each call builds the API from the injected Retrofit and sends location, paging and name
 * filter in one request body. It then checks the response with validateResponse and converts each
 * item with toMerchantObject.
 */
package module.feature.merchant.data.datasource

import module.feature.merchant.data.api.MerchantApi
import module.feature.merchant.domain.model.Merchant
import module.features.merchant.domain.abstraction.datasource.MerchantRemoteDataSource
import module.libraries.datainfra.remote.BaseRemoteImpl
import module.libraries.utilities.extension.transform
import retrofit2.Retrofit

class MerchantRemoteDataSourceImpl(retrofit: Retrofit) : BaseRemoteImpl(retrofit),
    MerchantRemoteDataSource {
    override suspend fun getMerchantList(
        latitude: Float,
        longitude: Float,
        offset: Int,
        name: String,
        limit: Int
    ): List<Merchant> {
        // The service is created on every call rather than kept in a field.
        return retrofit.create(MerchantApi.Api::class.java)
            .let {
                it.findNearestMerchant(
                    MerchantApi.RequestBody(
                        latitude,
                        longitude,
                        offset,
                        name,
                        limit
                    )
                )
            }
            .validateResponse()
            .transform { it.toMerchantObject() }
    }
}
