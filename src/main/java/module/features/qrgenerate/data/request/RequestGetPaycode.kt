/*
 * Request body for Gson; properties username and securityPIN serialize under the JSON keys cName
 * and pin.
 */
package module.features.qrgenerate.data.request

import com.google.gson.annotations.SerializedName

data class RequestGetPaycode(
    @SerializedName("cName") val username: String,
    @SerializedName("pin") val securityPIN: String,
    @SerializedName("msisdn") val msisdn: String
)
