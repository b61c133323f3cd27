/*
 * Gets the BNPL limit and the BNPL web-view URL from the server through Retrofit. Each call
 * creates its API interface from the shared Retrofit instance and awaits the response. It passes
 * the response through validateResponse, casts the result to the expected response type and maps
 * it to a domain model.
 */
package module.features.balance.data.datasource

import module.features.balance.data.api.GetBNPLUrlApi
import module.features.balance.data.api.GetBnplLimit
import module.features.balance.domain.abstraction.datasource.BnplLimitRemoteDataSource
import module.features.balance.domain.model.BnplGetLimit
import module.features.balance.domain.model.BnplWebViewUrl
import module.libraries.datainfra.remote.BaseRemoteImpl
import retrofit2.Retrofit

class BnplLimitRemoteDataSourceImpl(retrofit: Retrofit) :
    BaseRemoteImpl(retrofit), BnplLimitRemoteDataSource {
    override suspend fun getLimitBnpl(): BnplGetLimit {
        val erat = retrofit.create(GetBnplLimit.Api::class.java)
        val response = erat.getBnplLimit()
        // The cast throws ClassCastException if validateResponse returns any other type, and the
        // exception reaches the caller.
        val data = validateResponse(response) as GetBnplLimit.GetLimitResponse
        return data.toBnplLimit()
    }

    override suspend fun getWebViewUrlBnpl(): BnplWebViewUrl {
        val erat = retrofit.create(GetBNPLUrlApi.Api::class.java)
        val response = erat.getBNPLUrlWebView()
        val data = validateResponse(response) as GetBNPLUrlApi.BNPLWebViewUrlResponse
        return data.toGetUrl()
    }
}
