/*
 * Declares the Retrofit GET that fetches one recurring entry's detail. The entry is chosen by the
 * id header together with the customerId and msisdn headers, and the result comes wrapped in
 * BaseResponse.
 */
package module.features.recurring.data.api

import module.features.recurring.data.api.response.RecurringDetailResponse
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

object GetDetailRecurringApi {

    interface Api {
        /**
         * Because the path is encoded, a prefix with several segments such as "a/b" reaches
         * a/b/detail intact.
         */
        @Headers( "Content-type: application/json" )
        @GET("{path}/detail")
        suspend fun requestDetailRecurring(
            @Path("path", encoded = true) path: String,
            @Header("id") id: String,
            @Header("customerId") customerId: String,
            @Header("msisdn") msisdn: String
        ) : BaseResponse<RecurringDetailResponse>
    }
}
