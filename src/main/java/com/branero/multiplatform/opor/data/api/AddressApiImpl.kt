/*
 * Fetches address reference data with GET requests and decodes each reply body into a BaseResponse
 * of AddressResponse items. One client, taken from ApiConfig when the object is built, serves both
 * calls.
 */
package com.branero.multiplatform.opor.data.api

import com.branero.multiplatform.core.datainfra.remote.ApiConfig
import com.branero.multiplatform.core.datainfra.remote.BaseResponse
import com.branero.multiplatform.core.datainfra.remote.getNetworkClient
import com.branero.multiplatform.opor.data.response.AddressResponse
import com.branero.multiplatform.opor.domain.abstraction.api.AddressApi
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import io.ktor.http.path

class AddressApiImpl(apiConfig: ApiConfig) : AddressApi {

    /**
     * Created once per instance, unlike OccupationApiImpl, which asks for a client on every call.
     */
    private val apiClient = apiConfig.getNetworkClient()

    override suspend fun getProvinces(): BaseResponse<List<AddressResponse>> = apiClient.request {
        url {
            method = HttpMethod.Get
            path("reference/province")
        }
    }.body()

    override suspend fun getAddress(key: String): BaseResponse<List<AddressResponse>> =
        apiClient.request {
            url {
                method = HttpMethod.Get
                // The key becomes part of the path, so the key "city" requests reference/city.
                path("reference/$key")
            }
        }.body()
}
