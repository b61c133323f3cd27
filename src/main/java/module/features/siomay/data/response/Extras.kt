/*
 * Gson model pairing a service identifier with an optional Data payload.
 */
package module.features.siomay.data.response

import com.google.gson.annotations.SerializedName

data class Extras(
    @SerializedName("serviceId") val serviceID: String?,
    @SerializedName("data") val data: Data?,
)
