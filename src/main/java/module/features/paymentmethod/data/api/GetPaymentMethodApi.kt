/*
 * Declares the Retrofit GET call that fetches every payment method as a list wrapped in
 * BaseResponse.
 */
package module.features.paymentmethod.data.api

import module.features.paymentmethod.data.api.response.PaymentMethodResponse
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET

object GetPaymentMethodApi {
    /**
     * Relative to the Retrofit base URL.
     */
    const val path = "wallet/find"

    interface Api {
        @GET(path)
        suspend fun getPaymentMethodAsync(
        ): BaseResponse<List<PaymentMethodResponse>>
    }
}
