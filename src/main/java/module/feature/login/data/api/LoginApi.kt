/*
 * Defines the Retrofit POST to the onboard login endpoint. The msisdn, PIN and push id go in the
 * body and a required header value goes with them. The reply inside BaseResponse carries tokens,
 * email, a chance count, a state, a sharia flag, an identifier and a type. The constants name the
 * state and status values.
 */
package module.feature.login.data.api

import com.google.gson.annotations.SerializedName

import module.libraries.datainfra.remote.BaseResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object LoginApi {
    const val TYPE_STATE_NOT_SET = "NOT_SET"
    const val TYPE_STATE_VERIFIED = "VERIFY"
    const val TYPE_STATE_UNVERIFIED = "UNVERIFY"

    const val STATUS_MSISDN_LOCKED = "10010009"
    const val STATUS_HMAC_INVALID = "10010004"
    const val STATUS_WRONG_PIN_USER = "10010006"

    const val url = "onboard/login"

    interface Api {
        /**
         * Unlike the archive call, this header is a non-null String with no default, so every
         * login call must supply it.
         */
        @POST(url)
        suspend fun userLogin(
            @Body requestLogin: RequestLogin,
            @Header("x-koya-geheim") timestamp: String
        ): BaseResponse<ResponseLogin>
    }

    data class RequestLogin(
        @SerializedName("msisdn")
        val msisdn: String?,

        @SerializedName("pin")
        val securityPIN: String?,

        @SerializedName("pushId")
        val pushId: String?
    )

    /**
     * The thorId key maps to the uuid property, so the JSON name and the Kotlin name differ.
     */
    data class ResponseLogin(
        @SerializedName("auth")
        val auth: String?,

        @SerializedName("email")
        val email: String?,

        @SerializedName("chance")
        val chance: Int?,

        @SerializedName("refreshToken")
        val refreshToken: String?,

        @SerializedName("state")
        val state: String?,

        @SerializedName("sharia")
        val isSharia: Boolean?,

        @SerializedName("thorId")
        val uuid: String?,

        @SerializedName("type")
        val type: String?
    )
}
