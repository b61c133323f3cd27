/*
 * Declares the POST that checks a one-time password, posting otp, msisdn and refId and getting
 * back only a BaseEmptyBodyResponse.
 */
package module.feature.pin.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseEmptyBodyResponse
import retrofit2.http.Body
import retrofit2.http.POST

object ValidateEmailOTPApi {
    const val url = "onboard/pin/verify"

    interface Api {
        @POST(url)
        suspend fun validateEmailOTP(@Body requestValidateEmailOTP: RequestValidateEmailOTP): BaseEmptyBodyResponse
    }

    /**
     * Same code string as STATUS_EMAIL_UNMATCHED in RequestEmailVerificationApi.
     */
    const val STATUS_EMAIL_NOT_VALID = "10010016"
    const val STATUS_OTP_LIMIT = "10010010"
    const val STATUS_OTP_NOT_VALID = "10010013"

    /**
     * Kotlin names differ from the JSON keys here: oneTimePass is sent as otp and referenceToken
     * as refId.
     */
    data class RequestValidateEmailOTP(
        @SerializedName("otp") val oneTimePass: String?,
        @SerializedName("msisdn") val msisdn: String?,
        @SerializedName("refId") val referenceToken: String?
    )
}
