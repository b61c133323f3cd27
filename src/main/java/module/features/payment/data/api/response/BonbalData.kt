/*
 * Gson maps JSON with a title, description, icon URL and an enable flag; null isEnable is a third
 * case beside true and false.
 */
package module.features.payment.data.api.response

import com.google.gson.annotations.SerializedName

data class BonbalData(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("isEnable") val isEnable: Boolean?,
)
