/*
 * Declares the Retrofit inquiry call for a QR transaction, which posts an InquiryQRISParam with a
 * header value the caller supplies.
 */
package module.features.siomay.data.api

import module.features.payment.data.api.response.ResponseInquiry
import module.features.siomay.domain.model.InquiryQRParam
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object InquiryQRISApi {
    const val path = "transaction/qr/inquiry"

    interface Api {
        /**
         * It returns the raw Response wrapper, so the caller must check the HTTP status and error
         * body itself. Unlike the confirm calls, an error status does not throw.
         */
        @POST(path)
        suspend fun inquiryQRISRequest(
            @Body request: InquiryQRParam.InquiryQRISParam,
            @Header("x-koya-geheim") timestamp: String
        ): Response<BaseResponse<ResponseInquiry>>
    }
}
