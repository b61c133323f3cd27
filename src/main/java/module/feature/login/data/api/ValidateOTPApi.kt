/*
 * Declares the Retrofit contract for checking an entered OTP: a suspend POST to
 * "onboard/validate-check" with a RequestBody of msisdn, otp and refId. The call returns
 * BaseResponse<ResponseValidateOTP>. The constants list the result codes, user status values and
 * login state values that this endpoint works with.
 */
package module.feature.login.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object ValidateOTPApi {
    /**
     * This has the same value as RequestOTPApi.WRONG_OTP_LIMIT.
     */
    const val WRONG_OTP_LIMIT = "10010010"
    const val INVALID_OTP = "10010013"
    const val USER_STATUS_NORMAL = "NORMAL"
    const val USER_STATUS_ARCHIVE = "ARCHIVE"
    const val USER_STATUS_SUSPENDED = "SUSPENDED"
    const val LOGIN_STATE_REGISTER = "SIGNUP"
    const val LOGIN_STATE_LOGIN = "LOGIN"
    const val LOGIN_STATE_SET_PIN = "SET_PIN"
    const val LOGIN_STATE_BLOCKED_ACCOUNT = "LOCKED"
    const val LOGIN_STATE_AWAY = "STATE_AWAY"
    const val LOGIN_STATE_MIGRATION_ACCOUNT = "NEW_USER"
    const val LOGIN_STATE_ACCOUNT_CONFIRMATION = "NEW_DEVICE"

    const val url = "onboard/validate-check"

    /**
     * All three fields are non-null, unlike RequestOTP, so a caller must have msisdn, otp and
     * refId before it calls.
     */
    data class RequestBody(
        val msisdn: String,
        val otp: String,
        val refId: String,
    )

    /**
     * Two fields are renamed on mapping: the JSON key "question" fills hasSecurityQuestion and
     * "refId" fills referenceToken. tap has no annotation, so it maps by its own field name.
     */
    data class ResponseValidateOTP(
        @SerializedName("status")
        val status: String? ,
        @SerializedName("state")
        val state: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("emailStatus")
        val emailStatus: String?,
        @SerializedName("question")
        val hasSecurityQuestion: Boolean?,
        @SerializedName("counter")
        val counter: Int?,
        @SerializedName("refId")
        val referenceToken: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("content")
        val content: String?,
        val tap: Boolean?
    )

    interface Api {
        @POST(url)
        suspend fun requestValidateOTP(
            @Body
            requestValidateOTPForLogin: RequestBody,
        ): BaseResponse<ResponseValidateOTP>

    }
}
