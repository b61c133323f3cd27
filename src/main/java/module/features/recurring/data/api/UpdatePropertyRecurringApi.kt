/*
 * Declares the Retrofit call that updates a recurring entry's auto-debit date, email and active
 * flag, with a PIN in the body, and returns the entry in the same detail shape as the detail call.
 */
package module.features.recurring.data.api

import module.features.recurring.data.api.request.RequestUpdatePropertyRecurring
import module.features.recurring.data.api.response.RecurringDetailResponse
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object UpdatePropertyRecurringApi {

    interface Api {
        /**
         * Unlike the other calls here, the path is fixed, so no caller value can change the
         * endpoint.
         */
        @POST("transaction/autodebit/apply/bill/update")
        suspend fun updatePropertyRecurring(
            @Header("x-koya-geheim") timestamp: String,
            @Header("customerId") customerId: String,
            @Header("msisdn") msisdn: String,
            @Body data: RequestUpdatePropertyRecurring
        ) : BaseResponse<RecurringDetailResponse>
    }
}
