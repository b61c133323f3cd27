/*
 * Gson request body for the update call. Only sid and action lack defaults and must be supplied.
 * By default, Gson leaves out any field that is null.
 */
package module.features.paymentmethod.data.api.request

import com.google.gson.annotations.SerializedName

data class RequestUpdatePaymentMethod(
    @SerializedName("sid") val sid: String?,
    @SerializedName("action") val action: Int?,
    @SerializedName("jamblang") val securityPin: String? = "",
    @SerializedName("alias") val alias: String? = "",
    @SerializedName("isPrimary") val isPrimary: Boolean? = false,
    @SerializedName("limit") val limit: String? = "",
)
