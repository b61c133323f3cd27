package module.features.bansos.data.api.request

import com.google.gson.annotations.SerializedName

/**
 * Request body for generate binding OTP (phone number and destination profile).
 */
data class BindingOTPRequest(

    @SerializedName("msisdn")
    val msisdn : String?,

    @SerializedName("channel_code")
    val channelCode : String?,

    @SerializedName("bank_account_number")
    val bankAccountNumber : String?
)
