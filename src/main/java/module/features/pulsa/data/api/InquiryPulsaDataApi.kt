/*
 * Declares a Retrofit endpoint that posts a RequestInquiry to transaction/{type} and returns the
 * raw Response, so non-2xx replies do not throw and callers can check the status before unwrapping
 * BaseResponse.
 */
package module.features.pulsa.data.api

import module.features.payment.data.api.request.RequestInquiry
import module.features.payment.data.api.response.ResponseInquiry
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

object InquiryPulsaDataApi {
    internal interface Api {
        @POST("$path")
        suspend fun inquiryPulsaDataRequest(
            @Body request: RequestInquiry,
            @Path(value = "type", encoded = true) type: String,
        ): Response<BaseResponse<ResponseInquiry>>
    }

    const val path = "transaction/{type}"

}
