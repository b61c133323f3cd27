/*
 * Holds the request body for generating a QRIS code, carrying the PIN plus channel and product
 * identifiers and their metadata.
 */
package module.features.bansos.data.api.request

import com.google.gson.annotations.SerializedName

/**
 * Each nullable field is written under the snake_case JSON key in its SerializedName annotation,
 * whatever the Kotlin property is named.
 */
data class GenerateQRISRequest(

    @SerializedName("pin")
    val pin : String?,

    @SerializedName("channel_code")
    val channelCode : String?,

    @SerializedName("channel_meta")
    val channelMeta : String?,

    @SerializedName("product_id")
    val productId : String?,

    @SerializedName("product_meta")
    val productMeta : String?,
)
