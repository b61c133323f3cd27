/*
 * Fetches the occupation reference list with one GET to reference/occupation and decodes the body
 * into a BaseResponse of OccupationResponse items.
 */
package com.branero.multiplatform.opor.data.api

import com.branero.multiplatform.core.datainfra.remote.ApiConfig
import com.branero.multiplatform.core.datainfra.remote.BaseResponse
import com.branero.multiplatform.core.datainfra.remote.getNetworkClient
import com.branero.multiplatform.opor.data.response.OccupationResponse
import com.branero.multiplatform.opor.domain.abstraction.api.OccupationApi
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import io.ktor.http.path

class OccupationApiImpl(private val apiConfig: ApiConfig) : OccupationApi {

    /**
     * getNetworkClient runs on every call instead of being kept in a field. body() decodes to the
     * declared return type.
     */
    override suspend fun getOccupation(): BaseResponse<List<OccupationResponse>> = apiConfig.getNetworkClient().request {
        url {
            method = HttpMethod.Get
            path("reference/occupation")
        }
    }.body()
}
