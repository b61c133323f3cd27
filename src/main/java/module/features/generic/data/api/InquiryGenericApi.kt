/*
 * Declares the Retrofit inquiry endpoint at a caller-chosen path under transaction/, returning the
 * raw Response so callers can read headers and see a null body.
 */
package module.features.generic.data.api

import module.features.payment.data.api.request.RequestInquiry
import module.features.payment.data.api.response.ResponseInquiry
import module.libraries.datainfra.remote.BaseResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

object InquiryGenericApi {

    interface Api {

        @POST(url)
        suspend fun reqInquiryGeneric(
            @Path(value = InquiryGenericApi.dynamicPath, encoded = true)
            dynamicPath: String,
            @Body
            body: RequestInquiry
        ): Response<BaseResponse<ResponseInquiry>>
    }

    const val url = "transaction/{dynamicPath}"

    const val dynamicPath = "dynamicPath"
}
