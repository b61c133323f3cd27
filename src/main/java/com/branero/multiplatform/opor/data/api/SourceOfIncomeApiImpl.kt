/*
 * Fetches the source-of-income reference list over HTTP and decodes it into a BaseResponse of
 * SourceOfIncomeResponse items. The single method builds a GET request for a relative path and
 * runs it on the client obtained from the injected ApiConfig.
 */
package com.branero.multiplatform.opor.data.api

import com.branero.multiplatform.core.datainfra.remote.ApiConfig
import com.branero.multiplatform.core.datainfra.remote.BaseResponse
import com.branero.multiplatform.opor.data.response.SourceOfIncomeResponse
import com.branero.multiplatform.opor.domain.abstraction.api.SourceOfIncomeApi
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.path
import com.branero.multiplatform.core.datainfra.remote.getNetworkClient

class SourceOfIncomeApiImpl(
    private val apiConfig: ApiConfig,
) : SourceOfIncomeApi {

    override suspend fun getSourceOfIncome(): BaseResponse<List<SourceOfIncomeResponse>> {
        // Ktor's body() takes its target type from this function's declared return type.
        return HttpStatement(HttpRequestBuilder().apply {
            url {
                method = HttpMethod.Get
                path("reference/sourceIncome")
            }
        }, apiConfig.getNetworkClient()).execute().body()
    }

}
