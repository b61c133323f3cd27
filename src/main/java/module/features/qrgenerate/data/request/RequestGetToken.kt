/*
 * Gson request body that sends securityPIN under the JSON key pin, plus msisdn.
 */
package module.features.qrgenerate.data.request

import com.google.gson.annotations.SerializedName

data class RequestGetToken(
    @SerializedName("pin") val securityPIN: String,
    @SerializedName("msisdn") val msisdn: String
)
