/*
 * One occupation option. Its value field carries JSON text that toOccupationKYC parses.
 */
package module.feature.kyc.data.api

import com.google.gson.annotations.SerializedName

data class ResponseOccupationKYC(
    @SerializedName("id")
    val id: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?
)
