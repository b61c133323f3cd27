/*
 * Declares a Retrofit call that fetches one page of history entries.
 */
package module.feature.history.data.api

import retrofit2.http.GET
import retrofit2.http.Header

object FetchHistoryCollectionApi {
    const val url = "history"

    interface Api {
        /**
         * Status, offset and limit are sent as HTTP headers, not query parameters.
         */
        @GET(url)
        suspend fun fetchHistoryCollection(
            @Header("status") status: String,
            @Header("offset") page: Int,
            @Header("limit") limit: Int
        ): BaseResponseHistoryCollection<List<ResponseHistory>>
    }
}
