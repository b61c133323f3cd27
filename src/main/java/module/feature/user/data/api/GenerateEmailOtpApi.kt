/*
 * Defines the POST endpoint that asks the server to generate an email OTP for a phone number. It
 * also holds the request and response shapes for that call. The constants are result codes and
 * lock messages that callers can compare server replies against; nothing here reads them.
 */
package module.feature.user.data.api

import com.google.gson.annotations.SerializedName
import module.feature.user.data.api.response.BaseResponseRecoveryAccount
import retrofit2.http.Body
import retrofit2.http.POST

object GenerateEmailOtpApi {
    const val url = "onboard/2fa"
    const val INVALID_REQUEST = "01"
    const val INVALID_FORMAT_MSISDN = "06"
    const val CUSTOMER_LOCKED_LIMIT = "SH_06"
    const val LOCKED_5_MINUTES = "Customer Locked for 5 minutes"
    const val LOCKED_10_MINUTES = "10010010"
    const val LOCKED_1_DAY = "Customer Locked until tomorrow"

    interface Api {
        @POST(url)
        suspend fun requestGenerateEmailOTP(
            @Body request: RequestBody
        ): BaseResponseRecoveryAccount<ResponseGenerateOtpEmail>
    }

    data class RequestBody(
        val channel: String,
        val msisdn: String,
        val type: String
    )

    /**
     * Every field is nullable, so a caller must handle a missing counter, maxCounter or text
     * before using it.
     */
    data class ResponseGenerateOtpEmail(
        @SerializedName("counter") val counter: Int?,
        @SerializedName("maxCounter") val maxCounter: Int?,
        @SerializedName("content") val content: String?,
        @SerializedName("warning") val warning: String?,
        @SerializedName("title") val title: String?
    )
}
