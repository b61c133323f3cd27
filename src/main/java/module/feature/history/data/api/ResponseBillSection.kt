/*
 * Gson model for a bill section with an id, an order, an optional title and a nullable list of
 * key/value rows.
 */
package module.feature.history.data.api

import com.google.gson.annotations.SerializedName

data class ResponseBillSection(
    @SerializedName("id")
    val id: Int,
    @SerializedName("order")
    val order: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("data")
    val data: List<ResponseBillKeypair>?,
)
