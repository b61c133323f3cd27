/*
 * Fetches the user's own QR data with a GET that sends no body or header, and defines the
 * Gson-mapped payload that comes back.
 */
package module.features.siomay.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET

object GetMyQrApi {
    const val endpoint = "user/myqr"

    interface Api {
        @GET(endpoint)
        suspend fun getMyQRAsync(): BaseResponse<VisualCodeResponse>
    }

    /**
     * Every field is nullable because Gson leaves absent JSON keys null. toVisualCode swaps those
     * nulls for defaults.
     */
    data class VisualCodeResponse(
        @SerializedName("myQr") val myQr: String?,
        @SerializedName("token") val token: String?,
        @SerializedName("duration") val duration: Long?
    )
}
