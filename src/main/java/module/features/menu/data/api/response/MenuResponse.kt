/*
 * Gson model for one entry in a category's menu list, carrying ids, two name forms, type, URLs,
 * promo codes, templates, images, taxonomy and product id; CategoryResponse passes each entry to
 * toMenu.
 */
package module.features.menu.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * This class has no no-arg constructor, so Gson can skip the Kotlin default and template may still
 * arrive null.
 */
data class MenuResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("nameEN") val nameEN: String?,
    @SerializedName("categoryId") val categoryId: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("submenuBrowse") val subMenuBrowse: String?,
    @SerializedName("urlPayment") val urlPayment: String?,
    @SerializedName("promoCode") val promoCode: List<String>?,
    @SerializedName("urlInquiry") val urlInquiry: String?,
    @SerializedName("shortCode") val shortCode: String?,
    @SerializedName("recentType") val recentType: String?,
    @SerializedName("isNew") val isNew: Boolean?,
    @SerializedName("template") val template: List<TemplateResponse>? = listOf(),
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("imageUrlHeader") val imageUrlHeader: String?,
    @SerializedName("taxonomy") val taxonomy: List<String>?,
    @SerializedName("productId") val productId: String?,
)
