/*
 * Declares a Retrofit POST to pl/inquiry that sends an InquiryRequestDto body and receives
 * location details inside a BaseResponse.
 */
package module.feature.pedulilindungi.data.api

import com.google.gson.annotations.SerializedName
import module.feature.pedulilindungi.domain.dto.InquiryRequestDto
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object InquiryApi {
    const val url = "pl/inquiry"

    interface Api {
        @POST(url)
        suspend fun requestInquiry(@Body requestDto: InquiryRequestDto): BaseResponse<ResponseInquiryDto>
    }

    /**
     * Gson maps each JSON key named in SerializedName. The imageURL key fills imageUrl, and any
     * field missing from the JSON stays null.
     */
    data class ResponseInquiryDto(
        @SerializedName("locationName") var locationName: String?,
        @SerializedName("address") var address: String?,
        @SerializedName("activity") var activity: String?,
        @SerializedName("capacity") var capacity: String?,
        @SerializedName("imageURL") var imageUrl: String?,
        @SerializedName("type") var type: String?
    )
}
