/*
 * Declares a Retrofit GET that lists sharia group records, wrapped in BaseResponseSharia, and maps
 * each record's id, msisdn, reason, status and token through Gson.
 */
package module.feature.user.data.api

import com.google.gson.annotations.SerializedName
import module.feature.user.data.api.response.BaseResponseSharia
import retrofit2.http.GET

object FetchShariaDataApi {
    const val url = "syariah/default/group_syariah/query"

    /**
     * Takes no arguments and returns the whole list in a single call.
     */
    interface Api {
        @GET(url)
        suspend fun fetchShariaDataApi(): BaseResponseSharia<List<ResponseShariaDataApi>>
    }

    data class ResponseShariaDataApi(
        @SerializedName("id")
        val id: String,

        @SerializedName("msisdn")
        val msisdn: String,

        @SerializedName("reason")
        val reason: String,

        @SerializedName("status")
        val status: Int,

        @SerializedName("token")
        val token: String,
    )
}
