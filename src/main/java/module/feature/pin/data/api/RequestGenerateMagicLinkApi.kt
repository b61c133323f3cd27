/*
 * Declares the POST that asks the backend to generate a magic link for a phone number. It sends
 * channel, msisdn and type as the JSON body and reads a BaseResponse around
 * GenerateMagicLinkResponse.
 */
package module.feature.pin.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object RequestGenerateMagicLinkApi {
    const val url = "link/generate"

    interface Api {
        @POST(url)
        suspend fun requestGenerateMagicLink(
            @Body requestGenerateMagicLink: RequestGenerateMagicLink
        ): BaseResponse<GenerateMagicLinkResponse>
    }

    /**
     * Every field is nullable, and by default Gson leaves null fields out of the body it writes.
     */
    data class RequestGenerateMagicLink(
        @SerializedName("channel") val channel: String?,
        @SerializedName("msisdn") val msisdn: String?,
        @SerializedName("type") val type: String?,
    )

    data class GenerateMagicLinkResponse(
        @SerializedName("refId") val refId: String?,
        @SerializedName("counter") val counter: Int?,
        @SerializedName("maxCounter") val maxCounter: Int?,
        @SerializedName("content") val content: String?
    )
}
