/*
 * Declares a Retrofit POST that sends a GetListProductRequest body and receives
 * GetListProductResponse in the bansos envelope; Response keeps the HTTP status available
 * alongside the parsed body.
 */
package module.features.bansos.data.api

import module.features.bansos.data.api.request.GetListProductRequest
import module.features.bansos.data.api.response.GetListProductResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

object GetListProductApi {
  interface Api {
    @POST(BANSOS_PATH + "transactions/list-products")
    suspend fun requestGetListProduct(
      @Body request: GetListProductRequest
    ): Response<BaseBansosResponse<GetListProductResponse>>
  }
}
