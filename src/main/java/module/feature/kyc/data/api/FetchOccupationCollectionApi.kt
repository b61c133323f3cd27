/*
 * Declares one Retrofit GET endpoint that loads occupation reference entries as a BaseResponse
 * list.
 */
package module.feature.kyc.data.api

import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET

object FetchOccupationCollectionApi {

    const val url = "reference/occupation"

    interface Api {
        @GET(url)
        suspend fun fetchOccupationCollection(): BaseResponse<List<ResponseOccupationKYC>>
    }
}
