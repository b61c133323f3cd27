/*
 * Describes a Retrofit POST endpoint that checks the state of a third-party form submission,
 * sending shortcode, hashcode and msisdn in the body.
 */
package module.features.mojito.data.api

import module.libraries.datainfra.remote.BaseResponse

import retrofit2.http.Body
import retrofit2.http.POST

object GetFormSubmissionStateApi {
    interface Api {
        @POST(url)
        suspend fun getFormSubmissionState(@Body body: RequestBody): BaseResponse<ResponseBody>
    }

    data class RequestBody(val shortcode: String, val hashcode: String, val msisdn: String)

    data class ResponseBody(val state: String?, val urlOnboard: String?, val source: String?, val referenceCode: String?)

    /**
     * With no leading slash, Retrofit appends this to the base URL's path.
     */
    const val url = "submission-thirdparty/checkstate/"
}
