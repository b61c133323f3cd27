package module.features.bansos.data.api.request

import com.google.gson.annotations.SerializedName

/**
 * Request body for binding destination to a phone number (phone number, profile, and OTP).
 */
data class PerformBindingRequest(

    @SerializedName("msisdn")
    val msisdn : String?,

    @SerializedName("channel_code")
    val channelCode : String?,

    @SerializedName("bank_account_number")
    val bankAccountNumber : String?,

    @SerializedName("bank_otp")
    val bankOtp : String?,
)
