/*
 * Declares the Retrofit POST call that updates one payment method. It returns the updated entry in
 * BaseResponse.
 */
package module.features.paymentmethod.data.api

import module.features.paymentmethod.data.api.request.RequestUpdatePaymentMethod
import module.features.paymentmethod.data.api.response.PaymentMethodResponse
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object UpdatePaymentMethodApi {
    const val path = "wallet/set"

    interface Api {
        /**
         * The timestamp argument goes out as a request header, and the request object is
         * serialized as the JSON body.
         */
        @POST(path)
        suspend fun updatePaymentMethodApi(
            @Header("x-koya-geheim") timestamp: String,
            @Body data: RequestUpdatePaymentMethod,
        ): BaseResponse<PaymentMethodResponse>
    }
}
