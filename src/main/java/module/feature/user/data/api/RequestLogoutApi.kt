/*
 * Defines a Retrofit logout call that posts an msisdn in the JSON body and expects a response with
 * no body payload.
 */
package module.feature.user.data.api

import module.libraries.datainfra.remote.BaseEmptyBodyResponse
import retrofit2.http.Body
import retrofit2.http.POST

object RequestLogoutApi {
    const val url = "onboard/logout"

    data class RequestLogoutBody(
        val msisdn: String
    )

    interface Api {
        @POST(url)
        suspend fun requestLogoutApi(
            @Body requestLogoutBody: RequestLogoutBody
        ) : BaseEmptyBodyResponse
    }

}
