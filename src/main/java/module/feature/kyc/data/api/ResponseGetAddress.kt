/*
 * Gson model of one address reference entry; absent JSON fields stay null.
 */
package module.feature.kyc.data.api

import com.google.gson.annotations.SerializedName

data class ResponseGetAddress(
    @SerializedName("id") val id: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("value") val value: String?,
)
