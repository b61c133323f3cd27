/*
 * Fetches one promo by its id over Retrofit and maps the Gson-parsed reply into the domain
 * PromoItem. The suspend call in Api returns a BaseResponse wrapping ResponsePromo, whose nested
 * ResponsePromoData and ResponsePromoType carry the action details and type id. toPromo then turns
 * that response into a plain promo or a promo with an action. Every response field is nullable, so
 * the mapper supplies a default for each missing value.
 */
package module.features.promo.data.api

import com.google.gson.annotations.SerializedName
import module.features.promo.data.util.convertLongToDate
import module.features.promo.domain.model.PromoItem
import module.libraries.datainfra.remote.BaseResponse
import module.libraries.utilities.extension.orZero
import retrofit2.http.GET
import retrofit2.http.Path

object PromoByIdApi {

    interface Api {

        /**
         * With encoded = true, Retrofit puts the id into the path as given, without
         * percent-encoding it, so callers must pass a value that is already path-safe.
         */
        @GET("promo/find/id/{id}")
        suspend fun getPromo(
            @Path(
                value = "id",
                encoded = true
            ) id: String
        ): BaseResponse<ResponsePromo>
    }

    /**
     * The Kotlin property name does not always match the JSON key: term is read from "terms".
     */
    data class ResponsePromo(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("code")
        val code: String?,
        @SerializedName("terms")
        val term: String?,
        @SerializedName("promoImage")
        val promoImage: String?,
        @SerializedName("promoLink")
        val promoLink: String?,
        @SerializedName("promoCategory")
        val promoCategory: PromoApi.ResponseCategory?,
        @SerializedName("startDate")
        val startDate: Long?,
        @SerializedName("endDate")
        val endDate: Long?,
        @SerializedName("priority")
        val priority: Int?,
        @SerializedName("point")
        val point: Int?,
        @SerializedName("category")
        val category: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("callToAction")
        val callToAction: String?,
        @SerializedName("promoData")
        val promoData: ResponsePromoData?,
        @SerializedName("promoType")
        val promoType: ResponsePromoType?
    )

    data class ResponsePromoType(
        @SerializedName("id")
        val id: Int?
    )

    /**
     * The JSON keys "denomID" and "menuID" are mapped to denomId and menuId.
     */
    data class ResponsePromoData(
        @SerializedName("action")
        val action: String?,
        @SerializedName("customerNumber")
        val customerNumber: String?,
        @SerializedName("denomID")
        val denomId: String?,
        @SerializedName("menuID")
        val menuId: String?,
        @SerializedName("note")
        val note: String?,
        @SerializedName("promoCode")
        val promoCode: List<String>?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("destination")
        val destination: String?,
        @SerializedName("productList")
        val productList: String?,
        @SerializedName("webviewUrl")
        val webviewUrl: String?
    )
}

/**
 * Only a non-null promoData.action selects PromoWithAction. A null action, or a null promoData,
 * yields a plain Promo even when webviewUrl or menuId are present. Missing strings become empty
 * and missing numbers become zero, so a null endDate is converted from 0.
 */
fun PromoByIdApi.ResponsePromo.toPromo() = if (promoData?.action != null) {
    // "DoOpenWebView" maps to WebView, and "DoOpenExternal" or "DoOpenLanding" map to External;
    // both read webviewUrl. Any other non-null action falls through to Menu with menuId, which is
    // empty when absent.
    PromoItem.PromoWithAction(
        id = this.id.orEmpty(),
        label = this.type.orEmpty(),
        name = this.name.orEmpty(),
        promoImage = this.promoImage.orEmpty(),
        term = this.term.orEmpty(),
        endDate = this.endDate.orZero().convertLongToDate(),
        description = this.description.orEmpty(),
        promoTypeId = this.promoType?.id.orZero(),
        buttonText = this.callToAction.orEmpty(),
        promoData = when (this.promoData?.action) {
            "DoOpenWebView" -> PromoItem.PromoWithAction.PromoData.WebView(
                urlString = this.promoData?.webviewUrl.orEmpty()
            )
            "DoOpenExternal",
            "DoOpenLanding" -> PromoItem.PromoWithAction.PromoData.External(
                urlString = this.promoData?.webviewUrl.orEmpty()
            )
            else -> PromoItem.PromoWithAction.PromoData.Menu(
                menuId = this.promoData?.menuId.orEmpty()
            )
        }
    )
} else {
    // This sets the same fields as the action branch minus buttonText and promoData, so
    // callToAction is not carried into a plain Promo.
    PromoItem.Promo(
        id = this.id.orEmpty(),
        label = this.type.orEmpty(),
        name = this.name.orEmpty(),
        promoImage = this.promoImage.orEmpty(),
        term = this.term.orEmpty(),
        endDate = this.endDate.orZero().convertLongToDate(),
        description = this.description.orEmpty(),
        promoTypeId = this.promoType?.id.orZero(),
    )
}
