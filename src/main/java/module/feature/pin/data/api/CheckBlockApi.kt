/*
 * Declares the Retrofit call that checks a number's block state. checkBlock sends the msisdn as a
 * header and a RequestCheckBlocked body to the url path, and returns a BaseResponse of
 * ResponseMethodState.
 */
package module.feature.pin.data.api

import com.google.gson.annotations.SerializedName

import module.libraries.datainfra.remote.BaseResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object CheckBlockApi {


    const val url = "onboard/checkBlock"

    interface Api {
        @POST(url)
        suspend fun checkBlock(
            @Header("msisdn") msisdn: String,
            @Body requestCheckBlocked: RequestCheckBlocked
        ):BaseResponse<ResponseMethodState>

    }

    data class RequestCheckBlocked(
        @SerializedName("stateBlock") val stateBlock: String
    )

    /**
     * Every field is nullable, so Gson leaves any key missing from the JSON as null.
     */
    data class ResponseMethodState(
        @SerializedName("type") val type: String?,
        @SerializedName("blockEmail") val blockEmail: Boolean?,
        @SerializedName("blockSQ") val blockSQ: Boolean?,
        @SerializedName("magicLink") val magicLink: Boolean?,
        @SerializedName("email") val email: String?,
        @SerializedName("ctp") val ctp: Boolean?
    )
}
