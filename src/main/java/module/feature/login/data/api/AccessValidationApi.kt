/*
 * Describes the Retrofit POST to the onboard check endpoint. The request wraps one number field
 * and the reply comes back inside BaseResponse, with tokens, email details, a state, a status and
 * a security question flag. The constants name state, status and error values that callers can
 * compare against.
 */
package module.feature.login.data.api

import com.google.gson.annotations.SerializedName

import module.libraries.datainfra.remote.BaseResponse

import retrofit2.http.Body
import retrofit2.http.POST

object AccessValidationApi {
    const val TYPE_STATE_LOGIN = "LOGIN"
    const val TYPE_STATE_OTP = "OTP"
    const val TYPE_STATUS_SUSPENDED = "SUSPENDED"

    const val STATUS_ERROR_MAX_DEVICE_ID = "10010037"
    const val STATUS_ERROR_MAX_IMSI_ID = "10010038"
    const val STATUS_ERROR_MAX_ADS_ID = "10010039"

    const val url = "onboard/check"

    /**
     * Gson writes msisdn under the annotated key, so renaming the property leaves the JSON
     * unchanged.
     */
    data class RequestAccessValidation(
        @SerializedName("rendang")
        val msisdn: String?
    )

    /**
     * Every field is nullable, so a reply that lacks any key still parses.
     */
    data class ResponseAccessValidation(
        @SerializedName("err")
        val error: String?,

        @SerializedName("auth")
        val auth: String?,

        @SerializedName("email")
        val email: String?,

        @SerializedName("emailStatus")
        val emailStatus: String?,

        @SerializedName("refreshToken")
        val refreshToken: String?,

        @SerializedName("state")
        val state: String?,

        @SerializedName("status")
        val status: String?,

        @SerializedName("question")
        val hasSecurityQuestion: Boolean?
    )

    interface Api {
        @POST(url)
        suspend fun getAccessValidation(@Body refreshToken: RequestAccessValidation): BaseResponse<ResponseAccessValidation>
    }
}
