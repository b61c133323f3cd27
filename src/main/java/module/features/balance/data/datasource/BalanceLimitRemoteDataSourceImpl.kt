/*
 * Fetches the balance limit from the server through a Retrofit-created GetBalanceLimitApi.Api,
 * validates the response and maps it with toBalanceLimit. A zero maxCumulative is then replaced
 * with a fixed monthly top-up default.
 */
package module.features.balance.data.datasource

import module.features.balance.data.api.GetBalanceLimitApi
import module.features.balance.data.api.toBalanceLimit
import module.features.balance.domain.abstraction.datasource.BalanceLimitRemoteDataSource
import module.features.balance.domain.model.BalanceLimit
import module.libraries.datainfra.remote.BaseRemoteImpl
import retrofit2.Retrofit
import retrofit2.create

internal class BalanceLimitRemoteDataSourceImpl(
    retrofit: Retrofit
) : BaseRemoteImpl(retrofit), BalanceLimitRemoteDataSource {

    private val MONTHLY_LIMIT_TOP_UP = 20_000_000  // default value 20 million

    override suspend fun getBalanceLimit(): BalanceLimit {
        // Example: a response mapped to maxCumulative 0 comes back as 20,000,000, while a value of
        // 5,000,000 is kept unchanged.
        return retrofit.create<GetBalanceLimitApi.Api>().getBalanceLimit()
            .validateResponse().toBalanceLimit().apply {
                // a zero limit falls back to the default monthly limit
                maxCumulative = (maxCumulative.takeIf { it != 0 } ?: MONTHLY_LIMIT_TOP_UP)
            }
    }
}
