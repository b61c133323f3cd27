/*
 * Sends a paged promo query to the "promo/find" endpoint and turns the Gson-mapped reply into
 * domain PromoItem entries. Api.fetchPromoCollection posts a RequestBody and returns the
 * collection wrapped in BaseResponse, and toPromoResult then walks that collection's list. Each
 * item becomes a PromoWithAction when its promoData carries an action, and a plain Promo
 * otherwise. Every response field is nullable, so the mapper fills missing strings with empty text
 * and missing numbers through orZero.
 */
package module.features.promo.data.api

import com.google.gson.annotations.SerializedName
import module.features.promo.data.util.convertLongToDate
import module.features.promo.domain.model.PromoItem
import module.libraries.datainfra.remote.BaseResponse
import module.libraries.utilities.extension.orZero
import retrofit2.http.Body
import retrofit2.http.POST

object PromoApi{
    interface Api{
        @POST("promo/find")
        suspend fun fetchPromoCollection(@Body bodyPromo: RequestBody): BaseResponse<ResponseCollectionPromo>
    }

    /**
     * Sent as the JSON POST body; none of its properties has SerializedName, so Gson writes them
     * under their Kotlin names.
     */
    data class RequestBody(
        val promoTypeId: Int,
        val name: String,
        val limit: Int,
        val offset: Int
    )

    /**
     * promoType describes the whole collection, so every item mapped from list gets its label and
     * id.
     */
    data class ResponseCollectionPromo(
        @SerializedName("list") val list: List<ResponsePromo>?,
        @SerializedName("promoType") val promoType: ResponsePromoType?,
        @SerializedName("totalRow") val totalRow: Int?

    )

    /**
     * The JSON key "terms" fills the property term. promoData decides which PromoItem subtype
     * toPromoResult builds for this item.
     */
    data class ResponsePromo(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("code") val code: String?,
        @SerializedName("terms") val term: String?,
        @SerializedName("promoImage") val promoImage: String?,
        @SerializedName("promoLink") val promoLink: String?,
        @SerializedName("promoCategory") val promoCategory: ResponseCategory?,
        @SerializedName("startDate") val startDate: Long?,
        @SerializedName("endDate") val endDate: Long?,
        @SerializedName("priority") val priority: Int?,
        @SerializedName("point") val point: Int?,
        @SerializedName("category") val category: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("callToAction") val callToAction: String?,
        @SerializedName("promoData") val promoData: ResponsePromoData?

        )

    data class ResponsePromoType(
        @SerializedName("id") val id: Int?,
        @SerializedName("label") val label: String?
    )

    data class ResponseCategory(
        @SerializedName("id") val id: String?,
        @SerializedName("label") val label: String?,
        @SerializedName("description") val description: String?,
    )

    /**
     * action picks the variant in toPromoResult. webviewUrl backs both the WebView and External
     * variants, and menuId backs Menu.
     */
    data class ResponsePromoData(
        @SerializedName("action") val action: String?,
        @SerializedName("customerNumber") val customerNumber: String?,
        @SerializedName("denomID") val denomId: String?,
        @SerializedName("menuID") val menuId: String?,
        @SerializedName("note") val note: String?,
        @SerializedName("promoCode") val promoCode: List<String>?,
        @SerializedName("type") val type: String?,
        @SerializedName("destination") val destination: String?,
        @SerializedName("productList") val productList: String?,
        @SerializedName("webviewUrl") val webviewUrl: String?,
    )
}

/**
 * A null list yields an empty result, and the output keeps the response order. endDate goes
 * through orZero before convertLongToDate, so a missing end date is still converted, using
 * orZero's fallback.
 */
fun PromoApi.ResponseCollectionPromo.toPromoResult(): List<PromoItem> = buildList {
    // let returns the Boolean from add, which is never null, so the elvis branch runs only when
    // promoData or its action is null.
    list?.forEach { item ->
        item.promoData?.action?.let {
            // "DoOpenWebView" maps to WebView, while "DoOpenExternal" and "DoOpenLanding" both map
            // to External with the same webviewUrl. Any other non-null action string falls through
            // to Menu with menuId, which is empty text if absent.
            add(PromoItem.PromoWithAction(
                id = item.id.orEmpty(),
                label = promoType?.label.orEmpty(),
                name = item.name.orEmpty(),
                term = item.term.orEmpty(),
                promoImage = item.promoImage ?: "",
                endDate = item.endDate.orZero().convertLongToDate(),
                description = item.description.orEmpty(),
                promoTypeId = promoType?.id.orZero(),
                buttonText = item.callToAction.orEmpty(),
                promoData = when (item.promoData?.action) {
                    "DoOpenWebView" -> PromoItem.PromoWithAction.PromoData.WebView(
                        urlString = item.promoData?.webviewUrl.orEmpty()
                    )

                    "DoOpenExternal", "DoOpenLanding" -> PromoItem.PromoWithAction.PromoData.External(
                        urlString = item.promoData?.webviewUrl.orEmpty()
                    )

                    else -> PromoItem.PromoWithAction.PromoData.Menu(
                        menuId = item.promoData?.menuId.orEmpty()
                    )
                }
            )
            )
        } ?: add(
            PromoItem.Promo(
                id = item.id.orEmpty(),
                label = promoType?.label.orEmpty(),
                name = item.name.orEmpty(),
                term = item.term.orEmpty(),
                promoImage = item.promoImage ?: "",
                endDate = item.endDate.orZero().convertLongToDate(),
                description = item.description.orEmpty(),
                promoTypeId = promoType?.id.orZero()
            )
        )
    }
}
