/*
 * Declares a POST endpoint that changes the account email, sending phone number, new address and
 * PIN in the body and a timestamp in a custom header; the response carries only an error string.
 */
package module.feature.email.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object UpdateEmailApi {
    const val url = "user/update-email"

    /**
     * Server status codes for lock, wrong PIN and address-in-use outcomes; 10010050 matches
     * ResendEmailApi.STATUS_EMAIL_ALREADY_USE.
     */
    const val STATUS_ACCOUNT_LOCKED = "10010001"
    const val STATUS_WRONG_PIN_USER = "10010006"
    const val STATUS_MSISDN_LOCKED = "10010009"
    const val STATUS_EMAIL_ALREADY_USED = "10010050"

    interface Api {
        /**
         * The timestamp argument goes out as the x-koya-geheim header value on every call, beside
         * the JSON body.
         */
        @POST(url)
        suspend fun updateEmail(
            @Body requestUpdateEmail: RequestUpdateEmail,
            @Header("x-koya-geheim") timestamp: String
        ): BaseResponse<ResponseUpdateEmail>
    }

    data class RequestUpdateEmail(
        @SerializedName("msisdn")
        val msisdn: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("pin")
        val pin: String?
    )

    data class ResponseUpdateEmail(
        @SerializedName("err")
        val error: String?
    )
}
