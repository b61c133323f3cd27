/*
 * Holds one page of history results from a Gson-parsed response: the ResponseHistory list plus the
 * pages, count and current counters, with message and status text alongside.
 */
package module.feature.history.data.api

import com.google.gson.annotations.SerializedName

data class ResponseHistoryCollection(
    @SerializedName("pages")
    val pages: Int?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("current")
    val current: Int?,
    @SerializedName("data")
    val data: List<ResponseHistory>?,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("status")
    var status: String? = null
)
