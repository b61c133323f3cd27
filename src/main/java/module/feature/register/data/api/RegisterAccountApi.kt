/*
 * Defines the account registration call: a Retrofit interface posts a Gson-serialized
 * RequestRegister to the onboard/register path and gets back a BaseResponse wrapping
 * ResponseRegister. The status constants sit beside it and are internal, so only code in this
 * module can compare against them.
 */
package module.feature.register.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object RegisterAccountApi {
    internal const val STATUS_SUCCESS_GENERAL = "10010000"
    internal const val STATUS_SUCCESS_REGISTRATION = "10010201"
    internal const val STATUS_SUCCESS_SYARIAH = "10010202"
    internal const val STATUS_FAILED_SYARIAH = "10010203"

    internal const val url = "onboard/register"

    internal interface Api {
        /**
         * url is relative, so the Retrofit base URL supplies the host.
         */
        @POST(url)
        suspend fun registerAccount(
            @Body requestRegister: RequestRegister,
            @Header("x-koya-geheim") timestamp: String
        ): BaseResponse<ResponseRegister>
    }

    internal data class RequestRegister(
        @SerializedName(value = "msisdn")
        val msisdn: String?,

        @SerializedName(value = "fullName")
        val fullName: String?,

        @SerializedName(value = "email")
        val email: String?,

        @SerializedName(value = "pushId")
        val pushId: String?,

        @SerializedName(value = "pin")
        val securityPIN: String?,

        @SerializedName(value = "sharia")
        val sharia: Boolean? = false

    )

    /**
     * Unlike the request class and the API interface, this class is public; isSharia and uuid are
     * read from the JSON keys "sharia" and "thorId".
     */
    data class ResponseRegister(
        @SerializedName(value = "auth")
        val auth: String?,

        @SerializedName(value = "email")
        val email: String?,

        @SerializedName(value = "chance")
        val chance: Int?,

        @SerializedName(value = "refreshToken")
        val refreshToken: String?,

        @SerializedName(value = "state")
        val state: String?,

        @SerializedName(value = "sharia")
        val isSharia: Boolean? = false,

        @SerializedName(value = "thorId")
        val uuid: String?,

        @SerializedName(value =  "type")
        val type: String?

    )
}
