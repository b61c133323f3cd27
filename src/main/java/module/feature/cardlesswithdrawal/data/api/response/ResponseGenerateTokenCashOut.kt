/*
 * Gson response for generating a cash-out token, with every field nullable so that a missing key
 * leaves null.
 */
package module.feature.cardlesswithdrawal.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * fee and limit parse as Int, and expiredTime stays a raw String, unlike the Long expiry in
 * ResponseConfirmCardless.
 */
data class ResponseGenerateTokenCashOut(
    @SerializedName("msisdn")
    val msisdn: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("fee")
    val fee: Int?,
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("expiredTime")
    val expiredTime: String?
)
