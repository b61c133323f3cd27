/*
 * Groups entries under a header; a missing items key yields null, not an empty list.
 */
package module.feature.kyc.data.api

import com.google.gson.annotations.SerializedName

data class TncItemsPengkinianData(
    @SerializedName("header")
    val header: String?,
    @SerializedName("items")
    val items: List<TncItemPengkinianData>?
)
