/*
 * Retrofit definition for fetching inbox categories with their unread counts, plus the Gson model
 * for each item.
 */
package module.feature.inbox.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Header

object FetchCategoryInboxApi {
    const val url = "inbox/category"

    interface Api {
        @GET(url)
        suspend fun fetchCategoryInbox(
            @Header("msisdn") msisdn: String
        ): BaseResponse<List<ResponseCategoryInbox>>
    }

    /**
     * Both name fields may be null; the mapping extension replaces a null chosen name with an
     * empty string.
     */
    data class ResponseCategoryInbox(
        @SerializedName("idCategory") val idCategory: Int,
        @SerializedName("categoryName") var categoryName: String?,
        @SerializedName("categoryNameEn") var categoryNameEn: String?,
        @SerializedName("countUnread") var countUnread: Int?
    )
}
