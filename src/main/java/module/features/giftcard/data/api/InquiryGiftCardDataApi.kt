/*
 * Declares the Retrofit endpoint and JSON request body for a gift card inquiry. A
 * RequestInquiryGiftCard is posted to the inquiry path, and the reply comes back as a Retrofit
 * Response wrapping a BaseResponse of ResponseInquiry.
 */
package module.features.giftcard.data.api

import com.google.gson.annotations.SerializedName
import module.features.payment.data.api.response.ResponseInquiry
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

object InquiryGiftCardDataApi {

    const val url = "cico/giftCard/inquiry"

    interface Api {
        @POST("cico/giftCard/inquiry")
        suspend fun transferGiftInquiryAsync(
            @Body requestConfirm: RequestInquiryGiftCard
        ): Response<BaseResponse<ResponseInquiry>>
    }

    data class RequestInquiryGiftCard (
        @SerializedName("origin")
        val origin: String?,
        @SerializedName("originName")
        val originName: String?,
        @SerializedName("destination")
        val destination: String?,
        @SerializedName("destinationName")
        val destinationName: String?,
        @SerializedName("note")
        val note: String?,
        @SerializedName("denomId")
        val denomId: String?,
        @SerializedName("giftId")
        val giftId: String?
    )
}
