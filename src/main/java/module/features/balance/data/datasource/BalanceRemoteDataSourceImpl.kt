/*
 * Fetches the balance remotely: it builds the GetBalanceApi service from Retrofit, calls it,
 * validates the response and maps the body to a domain Balance.
 */
package module.features.balance.data.datasource

import module.features.balance.data.api.GetBalanceApi
import module.features.balance.data.api.toBalance
import module.features.balance.domain.abstraction.datasource.BalanceRemoteDataSource
import module.features.balance.domain.model.Balance
import module.libraries.datainfra.remote.BaseRemoteImpl
import retrofit2.Retrofit

class BalanceRemoteDataSourceImpl(
    retrofit: Retrofit
) : BaseRemoteImpl(retrofit), BalanceRemoteDataSource {

    override suspend fun fetchBalance(): Balance {
        // A new service proxy is created on every call.
        val api = retrofit.create(GetBalanceApi.Api::class.java)
        val response = api.getBalance()
        val responseData = validateResponse<GetBalanceApi.ResponseBalance>(response)
        return responseData.toBalance()
    }

}
