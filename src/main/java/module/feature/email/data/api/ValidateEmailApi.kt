/*
 * Declares a POST endpoint that checks an email address and returns a nullable validity flag and
 * error text; Gson maps the Kotlin names email and isValid to emailAddress and valid.
 */
package module.feature.email.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object ValidateEmailApi {
    const val url = "user/email/validate"

    /**
     * Same code as ResendEmailApi.STATUS_EMAIL_DOMAIN_INVALID, so its meaning depends on which
     * endpoint returned it.
     */
    const val STATUS_EMAIL_NOT_FOUND = "10010052"

    interface Api {
        @POST(url)
        suspend fun validateEmail(
            @Body requestValidateEmail: RequestValidateEmail
        ): BaseResponse<ResponseValidateEmail>
    }

    data class RequestValidateEmail(
        @SerializedName("emailAddress")
        val email: String?
    )

    /**
     * isValid is a nullable Boolean, so callers must treat null apart from false.
     */
    data class ResponseValidateEmail(
        @SerializedName("valid")
        val isValid: Boolean?,
        @SerializedName("err")
        val error: String?
    )
}
