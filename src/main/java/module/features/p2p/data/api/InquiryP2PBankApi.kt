/*
 * Declares the Retrofit call for a bank-transfer inquiry, which POSTs RequestInquiry to
 * cico/transferBank/inquiry with the same method name and signature as the account inquiry.
 */
package module.features.p2p.data.api

import module.features.payment.data.api.request.RequestInquiry
import module.features.payment.data.api.response.ResponseInquiry
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

object InquiryP2PBankApi {
    const val path = "cico/transferBank/inquiry"

    interface Api {
        @POST(path)
        suspend fun inquiryP2PAccountRequest(@Body request: RequestInquiry): Response<BaseResponse<ResponseInquiry>>
    }
}
