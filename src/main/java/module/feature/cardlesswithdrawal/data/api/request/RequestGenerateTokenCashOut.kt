/*
 * Gson request body for generating a cash-out token; securityPIN is serialized under the key
 * "pin".
 */
package module.feature.cardlesswithdrawal.data.api.request

import com.google.gson.annotations.SerializedName

data class RequestGenerateTokenCashOut(
    @SerializedName("msisdn")
    val msisdn: String?,
    @SerializedName("pin")
    val securityPIN: String?
)
