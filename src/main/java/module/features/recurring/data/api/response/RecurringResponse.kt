/*
 * Holds one recurring entry as Gson parses it. Every field is nullable, and autoDebetDate arrives
 * as date; toRecurring maps it.
 */
package module.features.recurring.data.api.response

import com.google.gson.annotations.SerializedName

data class RecurringResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("customerName")
    val customerName: String?,
    @SerializedName("customerNumber")
    val customerNumber: String?,
    @SerializedName("autoDebetDate")
    val date: String?,
    @SerializedName("active")
    val isActive: Boolean? = false,
)
