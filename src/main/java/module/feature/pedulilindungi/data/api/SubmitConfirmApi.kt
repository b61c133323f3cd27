/*
 * Declares a Retrofit POST to pl/confirm that sends a ConfirmationRequestDto body and receives
 * check-in confirmation data inside a BaseResponse.
 */
package module.feature.pedulilindungi.data.api

import com.google.gson.annotations.SerializedName
import module.feature.pedulilindungi.domain.dto.ConfirmationRequestDto
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object SubmitConfirmApi {
    const val url = "pl/confirm"

    interface Api {
        @POST(url)
        suspend fun requestSubmitConfirm(@Body confirmationRequestDto: ConfirmationRequestDto): BaseResponse<ResponseConfirmDto>
    }

    /**
     * SerializedName binds JSON keys whose names differ from the properties: imageURL,
     * userStatusBG, userStatusCTA and qr fill imageUrl, userStatusColorBG, userStatusColorCTA and
     * qrCode. All fields are nullable, so absent keys become null.
     */
    data class ResponseConfirmDto(
        @SerializedName("imageURL") var imageUrl: String?,
        @SerializedName("locationName") var locationName: String?,
        @SerializedName("checkinTime") var checkinTime: String?,
        @SerializedName("activity") var activity: String?,
        @SerializedName("userStatusBG") var userStatusColorBG: String?,
        @SerializedName("userStatusCTA") var userStatusColorCTA: String?,
        @SerializedName("qr") var qrCode: String?
    )
}
