package module.features.bansos.data.api.request

import com.google.gson.annotations.SerializedName

/**
 * Request body for retrieve list of products (phone number).
 */
data class GetListProductRequest(

    @SerializedName("msisdn")
    val msisdn : String?,

    @SerializedName("channel_code")
    val channelCode : String?,

    @SerializedName("channel_meta")
    val channelMeta : String?,
)
