/*
 * Declares the Retrofit POST that sends a BindingOTPRequest and returns a BindingOTPResponse;
 * callers read either data or error from the bansos envelope inside Response.
 */
package module.features.bansos.data.api

import module.features.bansos.data.api.request.BindingOTPRequest
import module.features.bansos.data.api.response.BindingOTPResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

object RequestBindingOTPApi {
  interface Api {
    @POST(BANSOS_PATH + "users/request-binding-otp")
    suspend fun requestBindingOTP(
      @Body request: BindingOTPRequest
    ): Response<BaseBansosResponse<BindingOTPResponse>>
  }
}
