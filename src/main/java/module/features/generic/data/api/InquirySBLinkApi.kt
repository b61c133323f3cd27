/*
 * Declares the Retrofit endpoint for the SB link inquiry at a fixed path.
 */
package module.features.generic.data.api

import module.features.payment.data.api.response.ResponseInquiry
import module.libraries.datainfra.remote.BaseResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object InquirySBLinkApi {

    interface Api {

        @POST(path)
        suspend fun requestInquirySBLink(
            @Header("x-koya-geheim")
            timestamp: String, @Body
            param: InquirySBLinkParam
        ): Response<BaseResponse<ResponseInquiry>>
    }

    const val path = "sb/inquiry-route"
}
