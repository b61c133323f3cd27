/*
 * Declares the Retrofit POST that sends a CheckBindingStatusRequest and returns the binding status
 * as BindingStatusResponse inside the shared bansos response envelope.
 */
package module.features.bansos.data.api

import module.features.bansos.data.api.request.CheckBindingStatusRequest
import module.features.bansos.data.api.response.BindingStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

object CheckBindingStatusApi {
  interface Api {
    @POST(BANSOS_PATH + "users/check-binding-status")
    suspend fun requestCheckBindingStatus(
      @Body request: CheckBindingStatusRequest
    ): Response<BaseBansosResponse<BindingStatusResponse>>
  }
}
