/*
 * Fetches an app link URL and token from an endpoint the caller names, optionally with a payment
 * code header; toUrlData maps the reply into domain data.
 */
package module.features.menu.data.api

import com.google.gson.annotations.SerializedName

import module.libraries.datainfra.remote.BaseResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

object GetApplinkUrl {
    interface Api {
        @GET
        suspend fun getApplinkUrlAsync(
            @Url url: String,
            @Header(PAYMENT_CODE) paymentCode: String? = null
        ): BaseResponse<UrlDataResponse>
    }

    const val PAYMENT_CODE = "paymentCode"

    data class UrlDataResponse(
        @SerializedName("url") val urlPath: String?,
        @SerializedName("token") val token: String?
    )
}
