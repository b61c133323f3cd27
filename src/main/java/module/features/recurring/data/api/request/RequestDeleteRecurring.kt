/*
 * Body for the delete call; Gson writes recurringId as "id" and securityPIN as "pin".
 */
package module.features.recurring.data.api.request

import com.google.gson.annotations.SerializedName

data class RequestDeleteRecurring (
    @SerializedName("id")
    val recurringId: String?,
    @SerializedName("pin")
    val securityPIN: String?
)
