/*
 * Declares the Retrofit endpoint that posts a RequestConfirm body, along with a header value, to a
 * caller-chosen path under transaction/ and returns the wrapped ResponseConfirm.
 */
package module.features.generic.data.api

import module.features.payment.data.api.request.RequestConfirm
import module.features.payment.data.api.response.ResponseConfirm
import module.libraries.datainfra.remote.BaseResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

object ConfirmationGenericApi {

    interface Api {

        @POST(url)
        suspend fun confirmTransactionApi(
            @Header("x-koya-geheim")
            timestamp: String,

            @Path(value = ConfirmationGenericApi.dynamicPath, encoded = true)
            dynamicPath: String,

            @Body
            body: RequestConfirm
        ): BaseResponse<ResponseConfirm>
    }

    const val url = "transaction/{dynamicPath}"

    private const val dynamicPath = "dynamicPath"
}
