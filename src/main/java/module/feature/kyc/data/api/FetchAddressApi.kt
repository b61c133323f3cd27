/*
 * Declares Retrofit GET endpoints returning address reference entries in BaseResponse: one filled
 * by a key path segment, one fixed for provinces.
 */
package module.feature.kyc.data.api

import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Path

object FetchAddressApi {

    const val urlAddress = "reference/{key}"
    const val urlProvinces = "reference/province"

    interface Api {
        @GET(urlAddress)
        suspend fun getAddress(@Path("key") key: String): BaseResponse<List<ResponseGetAddress>>

        @GET(urlProvinces)
        suspend fun getProvinces(): BaseResponse<List<ResponseGetAddress>>
    }
}
