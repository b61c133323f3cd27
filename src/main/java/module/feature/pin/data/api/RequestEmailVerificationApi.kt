/*
 * Declares the Retrofit POST that asks the backend to send an email verification for a phone
 * number. Gson turns RequestEmailVerif into the JSON body, and the reply arrives as a BaseResponse
 * carrying ResponseEmailVerif.
 */
package module.feature.pin.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object RequestEmailVerificationApi {

    /**
     * This path is resolved against the Retrofit base URL. It must be a const because annotation
     * arguments have to be compile-time constants.
     */
    const val url = "onboard/send-email-verification"

    interface Api {
        @POST(url)
        suspend fun requestEmailVerif(@Body payload: RequestEmailVerif): BaseResponse<ResponseEmailVerif>
    }

    const val STATUS_EMAIL_UNMATCHED = "10010016"
    const val STATUS_EMAIL_ALREADY_USED = "10010050"
    const val STATUS_REQUEST_REACH_THE_LIMIT = "10010064"

    data class RequestEmailVerif(
        @SerializedName("msisdn") val msisdn: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("journey") val journey: String?
    )

    data class ResponseEmailVerif(
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("counter") val counter: Int?,
        @SerializedName("maxCounter") val maxCounter: Int?
    )
}
