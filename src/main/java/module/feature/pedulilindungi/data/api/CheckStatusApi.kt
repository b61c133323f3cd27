/*
 * Declares a Retrofit GET call to the relative path pl/checkStatus that returns the binding status
 * inside a BaseResponse.
 */
package module.feature.pedulilindungi.data.api

import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET

object CheckStatusApi {
    const val url = "pl/checkStatus"

    interface Api {
        @GET(url)
        suspend fun checkStatus(): BaseResponse<CheckStatusResponseDto>
    }

    /**
     * The status is nullable, so callers handle a missing value.
     */
    data class CheckStatusResponseDto(
        val bindingStatus: String?
    )
}
