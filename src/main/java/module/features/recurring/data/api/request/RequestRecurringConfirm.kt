/*
 * Body for the confirm call; Gson maps transactionID to "transactionId" and securityPIN to "pin",
 * and both are nullable.
 */
package module.features.recurring.data.api.request

import com.google.gson.annotations.SerializedName

data class RequestRecurringConfirm (
    @SerializedName("transactionId")
    val transactionID: String?,
    @SerializedName("pin")
    val securityPIN: String?
)
