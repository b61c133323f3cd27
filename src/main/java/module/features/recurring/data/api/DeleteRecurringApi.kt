/*
 * Declares the Retrofit call that deletes a recurring entry. The entry is named by headers for the
 * id, customer and msisdn plus a timestamp header, and the response carries no body payload.
 */
package module.features.recurring.data.api

import module.features.recurring.data.api.request.RequestDeleteRecurring
import module.libraries.datainfra.remote.BaseEmptyBodyResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

object DeleteRecurringApi {

    interface Api {
        /**
         * The path is inserted without escaping, so a value such as "a/b" posts to a/b/delete.
         */
        @POST("{path}/delete")
        suspend fun deleteRecurring(
            @Path("path", encoded = true) path: String,
            @Header("id") recurringId: String,
            @Header("customerId") customerId: String,
            @Header("msisdn") msisdn: String,
            @Header("x-koya-geheim") timestamp: String,
            @Body data: RequestDeleteRecurring?
        ) : BaseEmptyBodyResponse
    }
}
