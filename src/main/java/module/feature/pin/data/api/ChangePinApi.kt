/*
 * Declares the Retrofit call that changes a user's PIN. The Api interface posts a RequestChangePin
 * as JSON to the url path and returns a BaseResponse wrapping ResponseChangePin. Gson maps the
 * JSON keys through SerializedName.
 */
package module.feature.pin.data.api

import com.google.gson.annotations.SerializedName

import module.libraries.datainfra.remote.BaseResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object ChangePinApi {

    /**
     * Relative path, resolved by Retrofit against the client's base URL; it is const so the POST
     * annotation can use it.
     */
    const val url = "user/pin/change"

    /**
     * These codes are strings, so they must be matched by string equality.
     */
    const val STATUS_WRONG_PIN_USER = "10010006"
    const val STATUS_MSISDN_LOCKED = "10010009"
    const val STATUS_NEW_PIN_EQUAL_OLD_PIN = "10010063"


    interface Api {
        @POST(url)
        suspend fun changePin(
            @Body requestChangePin: RequestChangePin,
            @Header("x-koya-geheim") timestamp: String
        ): BaseResponse<ResponseChangePin>
    }


    /**
     * The property currentPin is serialized under the key oldPin.
     */
    data class RequestChangePin(
        @SerializedName("msisdn") val msisdn: String?,
        @SerializedName("oldPin") val currentPin: String?,
        @SerializedName("newPin") val newPin: String?
    )

    data class ResponseChangePin(
        @SerializedName("err") val error: String?,
        @SerializedName("auth") val auth: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("emailStatus") val emailStatus: String?,
        @SerializedName("refreshToken") val refreshToken: String?,
        @SerializedName("state") val state: String?,
        @SerializedName("status") val status: String?,
        @SerializedName("question") val hasSecurityQuestion: Boolean?
    )


}
