/*
 * Maps an OTP response to BindingOTP; a null expiredAt becomes an empty string.
 */
package module.features.bansos.data.mapper

import module.features.bansos.data.api.response.BindingOTPResponse
import module.features.bansos.domain.model.BindingOTP

fun BindingOTPResponse.toOTPBinding(): BindingOTP {
    return BindingOTP(
        expiredAt = this.expiredAt ?: ""
    )
}
