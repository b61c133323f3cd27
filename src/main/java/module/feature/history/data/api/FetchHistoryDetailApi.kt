/*
 * Declares a Retrofit call that fetches one history entry wrapped in BaseResponse.
 */
package module.feature.history.data.api

import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Header

object FetchHistoryDetailApi {
    const val url = "history/detail"

    interface Api {
        /**
         * The order id and status are sent as HTTP headers.
         */
        @GET(url)
        suspend fun fetchHistoryDetail(
            @Header("orderid") transactionMfsTrxID: String,
            @Header("status") transactionStatus: String
        ): BaseResponse<ResponseHistory>
    }
}
