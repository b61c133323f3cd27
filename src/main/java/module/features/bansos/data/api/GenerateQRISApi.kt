/*
 * Declares the Retrofit POST that requests a QRIS from a GenerateQRISRequest body; the caller must
 * also supply the x-koya-geheim header value, which arrives as the timestamp parameter.
 */
package module.features.bansos.data.api

import module.features.bansos.data.api.request.GenerateQRISRequest
import module.features.bansos.data.api.response.QRISResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object GenerateQRISApi {
  interface Api {
    @POST(BANSOS_PATH + "transactions/generate-qris")
    suspend fun requestGenerateQRIS(
      @Header("x-koya-geheim") timestamp: String,
      @Body request: GenerateQRISRequest
    ): Response<BaseBansosResponse<QRISResponse>>
  }
}
