/*
 * Declares the Retrofit GET that lists recurring entries under a path chosen by the caller, taking
 * only that path and returning a wrapped list.
 */
package module.features.recurring.data.api

import module.features.recurring.data.api.response.RecurringResponse
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

object GetListRecurringApi {

    interface Api {
        @Headers( "Content-type: application/json" )
        @GET("{path}/list")
        suspend fun requestGetListRecurring(@Path("path", encoded = true) path: String) : BaseResponse<List<RecurringResponse>>
    }
}
