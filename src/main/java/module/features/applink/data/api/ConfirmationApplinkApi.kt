/*
 * Declares the Retrofit endpoint that posts an applink payment confirmation. It returns the
 * decoded BaseResponse directly, so Retrofit reports non-2xx replies as exceptions.
 */
package module.features.applink.data.api

import module.features.payment.data.api.request.RequestConfirm
import module.features.payment.data.api.response.ResponseConfirm
import module.libraries.datainfra.remote.BaseResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object ConfirmationApplinkApi {

    interface Api {

        @POST("applink/confirm")
        suspend fun requestConfirmationApplink(
            @Header("x-koya-geheim") timestamp: String,
            @Body requestConfirm: RequestConfirm
        ): BaseResponse<ResponseConfirm>
    }
}
