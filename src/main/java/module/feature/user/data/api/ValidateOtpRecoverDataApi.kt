/*
 * Describes a Retrofit endpoint that posts a one-time code with its reference id and phone number
 * to onboard/2fa/verify. The reply returns counter and maxCounter as strings.
 */
package module.feature.user.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object ValidateOtpRecoverDataApi {

    /**
     * Server result codes are kept as strings and are visible only within this module.
     */
    internal const val OTP_ATTEMPT_LIMIT = "10010010"
    internal const val WRONG_OTP = "10010013"

    const val url = "onboard/2fa/verify"

    interface Api {
        @POST(url)
        suspend fun requestValidateOtpRecoverData(
            @Body request: RequestBody
        ): BaseResponse<ResponseValidateOtpRecoveryData>
    }

    data class RequestBody(
        val otp: String,
        val refId: String,
        val msisdn: String
    )

    data class ResponseValidateOtpRecoveryData(
        @SerializedName("counter") val counter: String?,
        @SerializedName("maxCounter") val maxCounter: String?
    )

}
