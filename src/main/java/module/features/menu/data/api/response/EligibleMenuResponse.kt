/*
 * Gson model for one eligibility entry, holding an eligible flag, a menu's id, image and names,
 * and its category's id and names; any absent key stays null.
 */
package module.features.menu.data.api.response

import com.google.gson.annotations.SerializedName

data class EligibleMenuResponse(
    @SerializedName("eligible") val eligible: Boolean? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("categoryNameEN") val categoryNameEN: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("nameEN") val nameEN: String? = null,
    @SerializedName("categoryName") val categoryName: String? = null,
    @SerializedName("idCategory") val idCategory: Int? = null,
)
