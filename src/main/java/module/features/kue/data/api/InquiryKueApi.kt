/*
 * Declares the inquiry POST call. Unlike the other calls here, it returns the Retrofit Response
 * wrapper. Callers can read the HTTP status, but they must unwrap the body themselves, and it can
 * be null.
 */
package module.features.kue.data.api

import module.features.payment.data.api.request.RequestInquiry
import module.features.payment.data.api.response.ResponseInquiry
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

object InquiryKueApi {

    const val path = "transaction/kue/inquiry"

    interface Api {
        @POST(path)
        suspend fun inquiryKueApi(
            @Body request: RequestInquiry
        ): Response<BaseResponse<ResponseInquiry>>
    }
}
