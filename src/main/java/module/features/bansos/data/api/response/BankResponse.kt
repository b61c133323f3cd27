/*
 * Holds one bank channel parsed by Gson; the "channels" lists in BindingStatusResponse and
 * GetListBankResponse are made of these.
 */
package module.features.bansos.data.api.response

import com.google.gson.annotations.SerializedName

data class BankResponse(
        @SerializedName("name") val name: String?,
        @SerializedName("desc") val desc: String?,
        @SerializedName("channel_code") val channelCode: String?,
        @SerializedName("channel_meta") val channelMeta: String?,
        @SerializedName("icon_url") val iconUrl: String?
) {}
