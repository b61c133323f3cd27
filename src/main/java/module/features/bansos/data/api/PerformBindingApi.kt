/*
 * Declares the Retrofit POST that performs binding; its reply is a BaseEmptyBansosResponse, so it
 * can carry an error but never a data payload.
 */
package module.features.bansos.data.api

import module.features.bansos.data.api.request.PerformBindingRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

object PerformBindingApi {
  interface Api {
    @POST(BANSOS_PATH + "users/perform-binding")
    suspend fun performBinding(
      @Body request: PerformBindingRequest
    ): Response<BaseEmptyBansosResponse>
  }
}
