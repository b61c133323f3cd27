/*
 * Fetches the bonus balance from the server by creating the Retrofit API interface on each call,
 * validating the response and mapping it to the domain BonusBalance model.
 */
package module.feature.bonbal.data.datasource

import module.feature.bonbal.data.api.FetchBonbalApi
import module.feature.bonbal.data.api.toBonusBalance
import module.feature.bonbal.domain.abstraction.datasource.BonbalRemoteDataSource
import module.feature.bonbal.domain.model.BonusBalance
import module.libraries.datainfra.remote.BaseRemoteImpl
import retrofit2.Retrofit

class BonbalRemoteDataSourceImpl(
    retrofit: Retrofit
) : BonbalRemoteDataSource, BaseRemoteImpl(retrofit) {

    override suspend fun fetchBonbal(): BonusBalance {
        // The constructor parameter is not a property, so `retrofit` here is the one inherited
        // from BaseRemoteImpl.
        val result = retrofit.create(FetchBonbalApi.Api::class.java)
            .fetchBonbalApi()
            .validateResponse()

        return result.toBonusBalance()
    }
}
