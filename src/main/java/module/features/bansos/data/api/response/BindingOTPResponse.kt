/*
 * Carries a binding OTP reply's reference id and expiry as raw strings.
 */
package module.features.bansos.data.api.response

import com.google.gson.annotations.SerializedName

data class BindingOTPResponse(
    @SerializedName("refid") val refId: String?,
    @SerializedName("expired_at") val expiredAt: String?
)
