/*
 * Declares the POST that verifies a magic link by sending its token and refId in the body, with
 * msisdn and one more value as headers. The reply is a BaseEmptyBodyResponse with no typed
 * payload.
 */
package module.feature.pin.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseEmptyBodyResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object RequestVerifyMagicLinkApi {

    const val url = "onboard/link/verify"

    interface Api {
        /**
         * Both header parameters are non-null Strings, so every call must supply a value for each.
         */
        @POST(url)
        suspend fun requestVerifyMagicLinkApi(@Header("msisdn") msisdn: String,
                                              @Header("x-koya-geheim") timestamp: String,
                                              @Body requestVerifyMagicLink: RequestVerifyMagicLink
        ): BaseEmptyBodyResponse
    }

    data class RequestVerifyMagicLink(
        @SerializedName("token") val token: String?,
        @SerializedName("refId") val refId: String?
    )
}
