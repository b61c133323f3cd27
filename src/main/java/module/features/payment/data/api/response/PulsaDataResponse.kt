/*
 * Maps a Gson response that holds a provider, a URL and two nullable lists of
 * GetTransactionDenomApi.DenomResponse items, read from the JSON keys "package" and "airtime".
 */
package module.features.payment.data.api.response

import com.google.gson.annotations.SerializedName

import module.features.payment.data.api.GetTransactionDenomApi

data class PulsaDataResponse(
    @SerializedName("provider") val provider: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("package") val packageResponse: List<GetTransactionDenomApi.DenomResponse>?,
    @SerializedName("airtime") val airTimeResponse: List<GetTransactionDenomApi.DenomResponse>?
)
