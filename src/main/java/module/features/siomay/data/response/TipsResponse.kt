/*
 * Gson fills one tip option from the response; every field is nullable.
 */
package module.features.siomay.data.response

import com.google.gson.annotations.SerializedName

data class TipsResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("value") val value: String?,
    @SerializedName("amount") val amount: Double?
)
