/*
 * Declares the Retrofit GET call that fetches reference image key/value pairs, with both fields
 * nullable as received.
 */
package module.common.reference.data.api

import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers

object GetReferenceImageApi {

    const val path = "reference/image"

    data class ResponseContentURL(
        val key: String?,
        val value: String?
    )

    interface Api {
        @GET(path)
        @Headers("Content-type: application/json; charset=utf-8")
        suspend fun collectionImageUrlAsync(): BaseResponse<List<ResponseContentURL>>
    }
}
