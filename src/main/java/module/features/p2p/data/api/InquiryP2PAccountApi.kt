/*
 * Declares the Retrofit call that runs a peer-to-peer account inquiry by POSTing RequestInquiry to
 * cico/p2p/inquiry.
 */
package module.features.p2p.data.api

import module.features.payment.data.api.request.RequestInquiry
import module.features.payment.data.api.response.ResponseInquiry
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

object InquiryP2PAccountApi {
    const val path = "cico/p2p/inquiry"

    interface Api {
        /**
         * The Response wrapper exposes the HTTP status and error body, so a non-2xx reply is
         * returned instead of thrown.
         */
        @POST(path)
        suspend fun inquiryP2PAccountRequest(@Body request: RequestInquiry): Response<BaseResponse<ResponseInquiry>>
    }
}
