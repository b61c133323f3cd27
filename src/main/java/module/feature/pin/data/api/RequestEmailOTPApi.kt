/*
 * Declares the Retrofit call that requests an email OTP for a PIN reset. It posts msisdn and email
 * to the url path, and unlike the other calls in this package it sends no header.
 */
package module.feature.pin.data.api

import com.google.gson.annotations.SerializedName

import module.libraries.datainfra.remote.BaseResponse

import retrofit2.http.Body
import retrofit2.http.POST

object RequestEmailOTPApi {

    const val url = "onboard/pin/reset"

    /**
     * These codes are kept as strings, so any comparison with a response status must compare
     * strings.
     */
    const val STATUS_EMAIL_NOT_VERIFY = "10010018"
    const val STATUS_EMAIL_INVALID = "10010016"
    const val STATUS_EMAIL_NOT_VALID = "10010007"
    const val STATUS_EMAIL_TEMPORARY_BLOCKED = "10010032"

    interface Api {
        @POST(url)
        suspend fun requestEmailOTP(
            @Body requestDataEmailOTP: RequestDataEmailOTP,
        ): BaseResponse<ResponseDataEmailOTP>
    }

    data class RequestDataEmailOTP(
        @SerializedName("msisdn") val msisdn: String?,
        @SerializedName("email") val email: String?
    )

    /**
     * The refId key is read into referenceToken, the same key that CreatePinApi sends as refId.
     */
    data class ResponseDataEmailOTP(
        @SerializedName("description") val description: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("refId") val referenceToken: String?
    )

}
