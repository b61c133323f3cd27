/*
 * Fetches history pages and single transaction details from the remote API through Retrofit
 * service interfaces. Each response's status is checked before its payload is mapped to domain
 * types, and any status other than "00" is raised through throwException. Missing paging numbers
 * in the list response default to zero, and a missing list becomes empty, so a successful fetch
 * always returns a complete SuccessRemote.
 */
package module.feature.history.data.datasource

import module.corecustomer.basedata.throwException
import module.fature.history.domain.model.RequestHistoryCollectionStatus
import module.fature.history.domain.model.RequestHistoryDetailStatus
import module.feature.history.data.api.FetchHistoryCollectionApi
import module.feature.history.data.api.FetchHistoryDetailApi
import module.feature.history.data.api.toHistory
import module.feature.history.data.api.toHistoryDetail
import module.feature.history.domain.datasource.HistoryRemoteDataSource
import module.libraries.datainfra.remote.BaseRemoteImpl
import module.libraries.utilities.extension.orZero
import module.libraries.utilities.extension.transform
import retrofit2.Retrofit

class HistoryRemoteDataSourceImpl(retrofit: Retrofit) : BaseRemoteImpl(
    retrofit = retrofit
), HistoryRemoteDataSource {

    override suspend fun fetchHistoryCollection(
        status: String,
        page: Int,
        limit: Int
    ): RequestHistoryCollectionStatus {
        // A new service proxy is created from the Retrofit instance on every fetch.
        val response =
            retrofit.create(FetchHistoryCollectionApi.Api::class.java)
                .fetchHistoryCollection(status, page, limit)

        // "00" is the success status; anything else is raised as an error
        if (response.status != "00") {
            response.throwException()
        }
        // Null paging fields become 0 through orZero. For example, pages null, count 15 and
        // current 1 give pages 0, count 15 and current 1.
        return RequestHistoryCollectionStatus.SuccessRemote(
            pages = response.pages.orZero(),
            count = response.count.orZero(),
            current = response.current.orZero(),
            data = response.data?.transform { it.toHistory() } ?: emptyList()
        )
    }

    override suspend fun fetchHistoryDetail(
        transactionMfsTrxID: String,
        transactionStatus: String
    ): RequestHistoryDetailStatus {
        // The lookup sends both the transaction ID and its status to the API.
        val response = retrofit.create(FetchHistoryDetailApi.Api::class.java)
            .fetchHistoryDetail(transactionMfsTrxID, transactionStatus)
        if (response.status != "00") {
            response.throwException()
        }
        // Because of the !!, a "00" response whose data is null throws a NullPointerException here
        // instead of returning a status.
        return RequestHistoryDetailStatus.Success(response.data!!.toHistoryDetail())
    }

}
