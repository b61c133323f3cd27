/*
 * Gson reads the paymentInfo JSON key into menu, alongside customerNumber.
 */
package module.features.menu.data.api.response

import com.google.gson.annotations.SerializedName

data class ReminderResponse(
    @SerializedName("paymentInfo")
    val menu: MenuResponse,
    @SerializedName("customerNumber")
    val customerNumber: String
)
