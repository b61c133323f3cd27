/*
 * Posts a single msisdn to the BNPL status endpoint and gets back a nullable title and
 * description. Unlike the recovery responses, these fields have no defaults, so code that builds
 * one must pass both.
 */
package module.feature.user.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object RequestBnplStatusApi {

    const val url = "onboard/bnplStatus"

    const val ACCOUNT_RECOVERY_REJECTED = "10010061"

    interface Api {
        @POST(url)
        suspend fun requestBnplStatus(
            @Body request: RequestBody
        ): BaseResponse<ResponseBNPLStatus>
    }
    data class RequestBody(
        val msisdn: String
    )

    data class ResponseBNPLStatus(
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?
    )
}
