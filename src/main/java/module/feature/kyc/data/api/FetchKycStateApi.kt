/*
 * Declares one Retrofit GET endpoint returning a ResponseKYCState wrapped in BaseResponse.
 */
package module.feature.kyc.data.api

import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET

object FetchKycStateApi {

    const val url = "ekyc-uploader/customer/check-state"

    interface Api {
        @GET(url)
        suspend fun fetchKycStateApi(): BaseResponse<ResponseKYCState>
    }
}
