/*
 * Gson parses an error body's title and description here; both are nullable.
 */
package module.features.bansos.data.api.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?
)
