/*
 * Gson reads the "channels" array into BankResponse items, or null.
 */
package module.features.bansos.data.api.response

import com.google.gson.annotations.SerializedName

data class BindingStatusResponse(
    @SerializedName("channels") val bankResponse: List<BankResponse>?
)
