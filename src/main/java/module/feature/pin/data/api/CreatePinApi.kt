/*
 * Declares the Retrofit call that creates a PIN. It posts RequestCreatePin to the url path with an
 * extra header and returns BaseEmptyBodyResponse.
 */
package module.feature.pin.data.api

import com.google.gson.annotations.SerializedName

import module.libraries.datainfra.remote.BaseEmptyBodyResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object CreatePinApi {

    const val url = "onboard/pin/create"

    interface Api {
        @POST(url)
        suspend fun createPin(
            @Body requestCreatePin: RequestCreatePin,
            @Header("x-koya-geheim") timestamp: String,
        ): BaseEmptyBodyResponse
    }

    /**
     * Keys differ from property names: referenceToken is sent as refId and securityPIN as pin.
     */
    data class RequestCreatePin(
        @SerializedName("refId") val referenceToken: String?,
        @SerializedName("msisdn") val msisdn: String?,
        @SerializedName("pin") val securityPIN: String?,
        @SerializedName("rePin") val rePin: String?
    )


}
