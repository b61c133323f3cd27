/*
 * Defines the gift card denomination lookup as a POST to the product path, whose body carries the
 * recipient number and a recent type. It returns a list of product entries, and the gift card list
 * endpoint in GetGIftCardImageApi reuses the same entry type.
 */
package module.features.giftcard.data.api

import com.google.gson.annotations.SerializedName

import module.libraries.datainfra.remote.BaseResponse

import retrofit2.http.Body
import retrofit2.http.POST

object GetDenomGiftCardDataApi {

    const val url: String = "product"

    /**
     * recentType defaults to GIFT_CARD, so callers normally pass only the recipient, which Gson
     * sends under the key "to".
     */
    data class RequestGiftDenom(
        @SerializedName("to") val msisdn: String?,
        @SerializedName("recentType") val recentType: String = "GIFT_CARD",
    )

    /**
     * Every field is nullable, so a key missing from the JSON yields null. The JSON key "code"
     * maps to shortcode, and amount and denomId are var, so they can be changed after parsing.
     */
    data class GiftCardResponse(
        @SerializedName("title") val title: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("code") val shortcode: String?,
        @SerializedName("isInput") val isInput: String?,
        @SerializedName("desc") val desc: String?,
        @SerializedName("price") val price: Int?,
        @SerializedName("imageUrl") val imageUrl: String?,
        @SerializedName("amount") var amount: String?,
        @SerializedName("fee") val fee: Int?,
        @SerializedName("denomId") var denomId: String?,
        @SerializedName("originalPrice") val originalPrice: Int?,
        @SerializedName("id") val id: String?,
        @SerializedName("order") val order: Int?,
    )

    interface Api {

        @POST(GetDenomGiftCardDataApi.url)
        suspend fun requestGetGiftDenom(
            @Body request: RequestGiftDenom
        ): BaseResponse<List<GiftCardResponse>>

    }

}
