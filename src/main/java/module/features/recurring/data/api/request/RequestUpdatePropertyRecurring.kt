/*
 * Body for the update call; every field is nullable, and Gson renames date to "autoDebitDate" and
 * securityPIN to "pin" but keeps the other keys as they are.
 */
package module.features.recurring.data.api.request

import com.google.gson.annotations.SerializedName

data class RequestUpdatePropertyRecurring (
    @SerializedName("id")
    val id: String?,
    @SerializedName("autoDebitDate")
    val date: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("pin")
    val securityPIN: String?
)
