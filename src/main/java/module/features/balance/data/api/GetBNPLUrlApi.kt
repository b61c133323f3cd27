/*
 * Declares a Retrofit GET endpoint that returns a BNPL web view URL inside a BaseResponse. The
 * response body is then mapped to the BnplWebViewUrl domain model through toGetUrl.
 */
package module.features.balance.data.api

import com.google.gson.annotations.SerializedName
import module.features.balance.domain.model.BnplWebViewUrl
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET

object GetBNPLUrlApi {

    /**
     * URL
     */
    const val url : String = "webinit/bnpl?getToken=true"

    interface Api {

        /**
         * Send request for get BNPL url
         */
        @GET(url)
        suspend fun getBNPLUrlWebView(): BaseResponse<BNPLWebViewUrlResponse>
    }

    data class BNPLWebViewUrlResponse(
        @SerializedName("url")
        val url: String
    ) {
        /**
         * Copies only the url field into the domain model.
         */
        fun toGetUrl(): BnplWebViewUrl {
            return BnplWebViewUrl(
                url = url
            )
        }
    }
}
