/*
 * Declares a parameterless Retrofit GET for the bansos channel list, which returns
 * GetListBankResponse inside the bansos envelope.
 */
package module.features.bansos.data.api

import module.features.bansos.data.api.response.GetListBankResponse
import retrofit2.Response
import retrofit2.http.GET

object GetListBankApi {
  interface Api {
    @GET(BANSOS_PATH + "configs/channel-list")
    suspend fun requestGetListBank(): Response<BaseBansosResponse<GetListBankResponse>>
  }
}
