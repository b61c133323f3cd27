/*
 * Declares one Retrofit GET endpoint that loads source-income reference entries as a BaseResponse
 * list.
 */
package module.feature.kyc.data.api

import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET

object FetchSourceIncomeCollectionApi {

    const val url = "reference/sourceIncome"

    interface Api {
        @GET(url)
        suspend fun fetchSourceIncomeCollection(): BaseResponse<List<ResponseSourceIncome>>
    }
}
