/*
 * Gson model pairing a currency symbol with its description.
 */
package module.features.siomay.data.response

import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName("symbol") val symbol: String?,
    @SerializedName("desc") val desc: String?,
)
