/*
 * Gson request body with an optional amount that defaults to null, which default Gson settings
 * leave out of the JSON.
 */
package module.features.qrgenerate.data.request

import com.google.gson.annotations.SerializedName

data class RequestGetUserQRIS(
    @SerializedName("amount") val amount: Int? = null
)
