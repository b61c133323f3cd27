/*
 * Request body for the SB link inquiry, serialized by Gson as one data field.
 */
package module.features.generic.data.api

import com.google.gson.annotations.SerializedName

data class InquirySBLinkParam(
    @SerializedName("data")
    val data: String
)
