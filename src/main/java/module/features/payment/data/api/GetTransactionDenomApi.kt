/*
 * Declares one Retrofit endpoint for fetching purchasable denominations, plus the Gson-mapped
 * request and response shapes it uses. Both interface methods POST the same request body to the
 * same relative path. They differ only in how the response body is deserialized: a list of
 * DenomResponse, or a single PulsaDataResponse, each inside BaseResponse. The method called must
 * match the shape the server returns for that request.
 */
package module.features.payment.data.api

import com.google.gson.annotations.SerializedName
import module.features.payment.data.api.response.PulsaDataResponse
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object GetTransactionDenomApi {
    /**
     * Relative path, resolved against the base URL of whichever Retrofit instance creates Api.
     */
    const val url = "product"

    /**
     * With Gson's default settings, null values are left out of the JSON, while `to` defaults to
     * "" and so is sent as an empty string when not given.
     */
    data class RequestTransactionDenomGeneric(
        @SerializedName("shortcode")
        val shortcode: String?,
        @SerializedName("recentType")
        val recentType: String?,
        @SerializedName("to")
        val to: String? = ""
    )

    /**
     * Gson does not call this constructor, so a key missing from the JSON stays null even where a
     * default is declared; the "isInput" key lands in the property named `string`.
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
        val price: Int?,

        @SerializedName("amount")
        val amount: String?,

        //region Promotion
        @SerializedName("promoCode")
        val promoCode: List<String>?,
        @SerializedName("originalPrice")
        val originalPrice: String?,
        //endregion

        @SerializedName("order")
        val order: Int?,

        @SerializedName("url")
        val imageUrl: String? = null,

        @SerializedName("institutionCode")
        val institutionCode: String? = null,

        @SerializedName("isPromo")
        val isPromo: Boolean?,

        @SerializedName("fee")
        val fee: Int?
    )

    interface Api {
        @POST(GetTransactionDenomApi.url)
        suspend fun getTransactionDenom(
            @Body request: RequestTransactionDenomGeneric
        ): BaseResponse<List<DenomResponse>>

        /**
         * Same path and body as getTransactionDenom; only the declared return type changes how the
         * response is parsed.
         */
        @POST(GetTransactionDenomApi.url)
        suspend fun getTransactionDenomPulsaData(
            @Body request: RequestTransactionDenomGeneric
        ): BaseResponse<PulsaDataResponse>
    }
}
