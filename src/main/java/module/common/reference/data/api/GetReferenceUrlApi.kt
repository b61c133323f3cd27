/*
 * Declares the Retrofit GET call for reference web view URLs and turns each received key/value
 * pair into the domain ContentUrl.
 */
package module.common.reference.data.api

import module.common.reference.domain.model.ContentUrl
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers

object GetReferenceUrlApi {

    const val path = "reference/webview"

    interface Api {
        @GET(path)
        @Headers("Content-type: application/json; charset=utf-8")
        suspend fun collectionContentUrlAsync(): BaseResponse<List<ResponseContentURL>>
    }


    data class ResponseContentURL(
        val key: String?,
        val value: String?
    ) {
        /**
         * A null key or value becomes an empty string, so the result never holds null.
         */
        fun toContentUrl(): ContentUrl {
            return ContentUrl(
                key = key.orEmpty(),
                value = value.orEmpty()
            )
        }
    }
}
