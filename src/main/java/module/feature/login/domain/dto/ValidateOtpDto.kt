/*
 * Carries the OTP validation status and user data, which may be null.
 */
package module.feature.login.domain.dto

import module.feature.login.domain.model.OTPValidationStatus
import module.feature.user.domain.model.UserData

data class ValidateOtpDto(
    val model: OTPValidationStatus,
    val userData: UserData?
)
