/*
 * Declares the suspend calls behind the PIN flows: choosing a reset method, requesting and
 * validating an email OTP, creating and changing the PIN, verifying email, generating and
 * verifying a magic link, and answering a security question. Each network-style call takes the
 * MSISDN explicitly, so use cases fetch it first. Getter and setter pairs hold a counter, a refId
 * and the magic-link blocked state and time. clearPreference is the only member that is not
 * suspend.
 */
package module.feature.pin.domain.repository

import module.feature.pin.domain.model.ChangePinStatus
import module.feature.pin.domain.model.CheckMethodStatus
import module.feature.pin.domain.model.GenerateMagicLinkStatus
import module.feature.pin.domain.model.RequestEmailOTPStatus
import module.feature.pin.domain.model.RequestEmailVerifyStatus
import module.feature.pin.domain.model.ValidateEmailOTPStatus
import module.feature.pin.domain.model.ValidateSecurityQuestionStatus
import module.feature.pin.domain.model.VerifyMagicLinkStatus

interface SecurityPinRepository {
    suspend fun checkMethodResetPin(stateBlock: String, msisdn: String): CheckMethodStatus
    suspend fun requestEmailOTP(msisdn: String, email: String): RequestEmailOTPStatus
    suspend fun validateEmailOTP(msisdn: String, otp: String, refId: String): ValidateEmailOTPStatus
    /**
     * Unlike the other requests, this returns no status, so CreatePin has no result value to
     * inspect.
     */
    suspend fun createPin(refId: String, msisdn: String, pin: String, timestamp: String): Unit
    suspend fun changePin(msisdn: String, currentPin: String, newPin: String, timestamp: String): ChangePinStatus
    suspend fun requestEmailVerify(msisdn: String, email: String, journey: String?): RequestEmailVerifyStatus
    suspend fun requestGenerateMagicLink(channel: String, msisdn: String, type: String): GenerateMagicLinkStatus
    suspend fun requestVerifyMagicLink(msisdn: String, timestamp: String, token: String, refId: String): VerifyMagicLinkStatus
    suspend fun validateSecurityQuestion(msisdn: String, selectedQuestionId: Int, answer: String, timestamp: String): ValidateSecurityQuestionStatus
    suspend fun getCounter(): Int
    suspend fun setCounter(counter: Int)
    suspend fun setRefId(refId: String)
    suspend fun getRefId(): String
    suspend fun getMagicLinkBlockedState(): String
    suspend fun setMagicLinkBlockedState(blockedState: String)
    suspend fun getMagicLinkBlockedTime(): Long
    suspend fun setMagicLinkBlockedTime(blockedTime: Long)
    /**
     * Being non-suspend, this can be called from outside a coroutine.
     */
    fun clearPreference()
}
