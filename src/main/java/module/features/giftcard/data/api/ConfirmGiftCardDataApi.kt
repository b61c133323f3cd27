/*
 * Declares the Retrofit endpoint that posts a gift card confirmation to a path relative to the
 * client's base URL, sends a value in a custom header, and returns the confirmation wrapped in
 * BaseResponse.
 */
package module.features.giftcard.data.api

import module.features.payment.data.api.request.RequestConfirm
import module.features.payment.data.api.response.ResponseConfirm
import module.libraries.datainfra.remote.BaseResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object ConfirmGiftCardDataApi {

    const val url: String = "cico/giftCard/confirm"

    interface Api {

        @POST(ConfirmGiftCardDataApi.url)
        suspend fun transferGiftConfirmAsync(
            @Header("x-koya-geheim") timestamp: String,
            @Body requestConfirm: RequestConfirm
        ): BaseResponse<ResponseConfirm>

    }

}
