/*
 * Declares the PUT call that marks a single inbox entry as read. The entry id goes into the URL
 * path, and no msisdn header is sent. The response body holds only an err field.
 */
package module.feature.inbox.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.PUT
import retrofit2.http.Path

object MarkReadInboxApi {
    const val url = "inbox/notify/{inboxID}"
    const val STATUS_FAILED_MARK_READ_ALL_INBOX = "HE_743"

    data class ResponseReadInbox(
        @SerializedName("err") val error: String?
    )

    interface Api {
        @PUT(url)
        suspend fun markReadInbox(
            @Path("inboxID") inboxID: String
        ) : BaseResponse<ResponseReadInbox>
    }
}
