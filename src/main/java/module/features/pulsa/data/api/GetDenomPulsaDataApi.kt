/*
 * Describes the Retrofit call that fetches denominations: RequestTransactionDenom is posted to the
 * relative product path, and Gson parses the reply into PulsaDataResponse, which groups
 * DenomResponse entries into separate package and airtime lists. Every response field is nullable,
 * so callers must handle keys that are absent from the JSON.
 */
package module.features.pulsa.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object GetDenomPulsaDataApi {
    internal interface Api {
        @POST(url)
        suspend fun requestGetDomainPulsaData(
            @Body request: RequestTransactionDenom,
        ): BaseResponse<PulsaDataResponse>
    }

    /**
     * to defaults to an empty string rather than null, so Gson still writes the to key when a
     * caller leaves it out.
     */
    data class RequestTransactionDenom(
        @SerializedName("shortcode")
        val shortcode: String?,
        @SerializedName("recentType")
        val recentType: String?,
        @SerializedName("to")
        val to: String? = "",
    )
    data class PulsaDataResponse(
        @SerializedName("provider")
        val provider: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("package")
        val packageResponse: List<DenomResponse>?,
        @SerializedName("airtime")
        val airTimeResponse: List<DenomResponse>?
    )
    /**
     * Price, amount, originalPrice and order arrive as strings, not numbers, and the isInput key
     * maps to the property named string.
     */
    data class DenomResponse(
        @SerializedName("id")
        val id: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("shortcode")
        val shortcode: String?,
        @SerializedName("isInput")
        val string: String?,
        @SerializedName("desc")
        val description: String?,
        @SerializedName("price")
        val price: String?,
        @SerializedName("amount")
        val amount: String?,
        @SerializedName("promoCode")
        val promoCode: List<String>?,
        @SerializedName("originalPrice")
        val originalPrice: String?,
        @SerializedName("order")
        val order: String?,
        @SerializedName("url")
        val imageUrl: String? = null,
        @SerializedName("institutionCode")
        val institutionCode: String? = null,
        @SerializedName("ppn")
        val ppn: String? = null,
        @SerializedName("isPromo")
        val isPromo: Boolean?
    )

    /**
     * Relative to the Retrofit base URL, because it has no leading slash.
     */
    const val url = "product"
}
