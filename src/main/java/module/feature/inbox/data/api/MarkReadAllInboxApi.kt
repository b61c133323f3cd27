/*
 * Declares the PUT call that marks every inbox entry in a category as read for one msisdn, with
 * both values sent as headers. The response body holds only an err field.
 */
package module.feature.inbox.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Header
import retrofit2.http.PUT

object MarkReadAllInboxApi {
    const val url = "inbox/readAllByCategory"
    const val STATUS_FAILED_MARK_READ_ALL_INBOX = "HE_743"

    data class ResponseReadAllInbox(
        @SerializedName("err") val error: String?
    )

    interface Api {
        @PUT(url)
        suspend fun markReadAllInbox(
            @Header("msisdn") msisdn: String,
            @Header("idCategory") idCategory: Int?
        ) : BaseResponse<ResponseReadAllInbox>
    }
}
