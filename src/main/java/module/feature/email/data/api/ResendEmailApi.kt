/*
 * Declares a POST endpoint that asks the server to resend an email for a phone number and address,
 * returning a title and description; the status constants let callers tell known server failures
 * apart.
 */
package module.feature.email.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object ResendEmailApi {
    const val url = "user/resend-email"

    /**
     * Kept as strings; EMAIL_ALREADY_USE shares its value with
     * UpdateEmailApi.STATUS_EMAIL_ALREADY_USED, and EMAIL_DOMAIN_INVALID with
     * ValidateEmailApi.STATUS_EMAIL_NOT_FOUND.
     */
    const val STATUS_USER_NOT_FOUND = "10010005"
    const val STATUS_EMAIL_ALREADY_USE = "10010050"
    const val STATUS_EMAIL_DOMAIN_INVALID = "10010052"
    const val STATUS_FAILED_STORE_CACHE = "10010057"

    interface Api {
        @POST(url)
        suspend fun resendEmail(@Body requestResendEmail: RequestResendEmail): BaseResponse<ResponseResendEmail>
    }

    data class RequestResendEmail(
        @SerializedName("msisdn")
        val msisdn: String,
        @SerializedName("email")
        val email: String
    )

    /**
     * Declared non-null, yet Gson does not enforce Kotlin nullability, so an omitted field can
     * still arrive null.
     */
    data class ResponseResendEmail(
        @SerializedName("title")
        val title: String,
        @SerializedName("description")
        val description: String
    )
}
