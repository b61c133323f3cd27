/*
 * Declares the Retrofit endpoint that posts an applink payment inquiry. It returns the raw
 * Response wrapper so the caller can read the status code and headers, such as the response
 * timestamp.
 */
package module.features.applink.data.api

import module.features.applink.domain.model.InquiryApplinkParam
import module.features.payment.data.api.response.ResponseInquiry
import module.libraries.datainfra.remote.BaseResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object InquiryApplinkApi {

    interface Api {

        @POST("applink/payment")
        suspend fun requestInquiryApplink(
            @Header("x-koya-geheim") timestamp: String,
            @Body request: InquiryApplinkParam
        ): Response<BaseResponse<ResponseInquiry>>
    }
}
