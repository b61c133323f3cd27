/*
 * A title with an optional subtitle, parsed by Gson; absent keys give null.
 */
package module.feature.kyc.data.api

import com.google.gson.annotations.SerializedName

data class TncItemPengkinianData(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subTitle")
    val subTitle: String?
)
