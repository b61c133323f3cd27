/*
 * Declares one Retrofit POST endpoint with no request body. The msisdn argument fills the {msisdn}
 * path segment, and the reply is a BaseEmptyBodyResponse.
 */
package module.feature.kyc.data.api

import module.libraries.datainfra.remote.BaseEmptyBodyResponse
import retrofit2.http.POST
import retrofit2.http.Path

object ResetKycStateApi {

    const val url = "ekyc-automated/submission/reset-state/{msisdn}"

    interface Api {
        @POST(url)
        suspend fun resetKycStateApi(
            @Path("msisdn") msisdn: String,
        ): BaseEmptyBodyResponse
    }
}
