/*
 * Declares the suspend remote calls behind the PIN flow, from email OTP and security-question
 * checks through magic-link generation and verification to creating and changing the PIN. Every
 * call takes the msisdn, and all but createPin map their response into a sealed status type.
 */
package module.feature.pin.domain.datasource

import module.feature.pin.domain.model.ChangePinStatus
import module.feature.pin.domain.model.CheckMethodStatus
import module.feature.pin.domain.model.GenerateMagicLinkStatus
import module.feature.pin.domain.model.RequestEmailOTPStatus
import module.feature.pin.domain.model.RequestEmailVerifyStatus
import module.feature.pin.domain.model.ValidateEmailOTPStatus
import module.feature.pin.domain.model.ValidateSecurityQuestionStatus
import module.feature.pin.domain.model.VerifyMagicLinkStatus

interface SecurityPinRemoteDataSource {
    suspend fun requestEmailOTP(msisdn: String, email: String): RequestEmailOTPStatus
    /**
     * journey is the only nullable parameter in this interface, so callers may pass null.
     */
    suspend fun requestEmailVerification(msisdn: String, email: String, journey: String?): RequestEmailVerifyStatus
    suspend fun validateEmailOTP(msisdn: String, otp: String, refId: String): ValidateEmailOTPStatus
    /**
     * timestamp travels as a String here, as it does in the magic-link verification, create and
     * change calls.
     */
    suspend fun validateSecurityQuestion(msisdn: String, selectedQuestionId: Int, answer: String, timestamp: String): ValidateSecurityQuestionStatus
    suspend fun checkMethodResetPin(stateBlock: String, msisdn: String): CheckMethodStatus
    suspend fun requestGenerateMagicLink(channel: String, msisdn: String, type: String): GenerateMagicLinkStatus
    suspend fun requestVerifyMagicLink(msisdn: String, timestamp: String, token: String, refId: String): VerifyMagicLinkStatus
    /**
     * Returns Unit, so it gives the caller no status value.
     */
    suspend fun createPin(refId: String, msisdn: String, pin: String, timestamp: String)
    suspend fun changePin(msisdn: String, currentPin: String, newPin: String, timestamp: String): ChangePinStatus
}
