/*
 * Generic Gson envelope: message and status text plus a typed data payload, each null when absent.
 */
package module.domain.security.data.api.response

import com.google.gson.annotations.SerializedName

data class Response<T>(
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("data")
    val data: T?
)
