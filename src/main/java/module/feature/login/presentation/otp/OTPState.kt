/*
 * Closed set of OTP outcomes: four data-free limit or account-status results, plus invalid-code,
 * validation-success and request-success results carrying their data.
 */
package module.feature.login.presentation.otp

import module.feature.login.domain.model.OTPType

/**
 * Being sealed, a `when` over these subclasses can be exhaustive without an else branch.
 */
sealed class OTPState {
    object OTPRequestLimit : OTPState()
    object WrongOTPLimit : OTPState()
    object AccountSuspended : OTPState()
    object AccountBlocked : OTPState()
    data class InvalidOTP(val message:String): OTPState()
    data class ValidateOTPSuccess(val redirectAtion: OTPRedirectAction) : OTPState()
    data class RequestOTPSuccess(val msisdn:String,val info:String,val counter:Int,val maxCounter:Int,val type: OTPType) : OTPState()
}
