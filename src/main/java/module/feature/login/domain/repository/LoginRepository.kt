/*
 * Contract the login use cases call for each login step: checking whether an MSISDN may log in,
 * logging in, checking the PIN during recovery, requesting and checking an OTP, and archiving an
 * account.
 */
package module.feature.login.domain.repository

import module.feature.login.domain.dto.AccessValidationDto
import module.feature.login.domain.dto.RequestLoginDto
import module.feature.login.domain.dto.ValidateOtpDto
import module.feature.login.domain.model.OTPRequestStatus
import module.feature.login.domain.model.ValidateCurrentPinStatus

interface LoginRepository {

    //Request MSISDN Access Validation
    suspend fun requestMSISDNAccessValidation(msisdn: String): AccessValidationDto

    /**
     * The use case passes securityPin already encrypted, and passes the same timestamp that was
     * used to encrypt it.
     */
    suspend fun requestLogin(
        msisdn: String,
        securityPin: String,
        pushId: String,
        timestamp: String
    ): RequestLoginDto

    /**
     * The same applies here: the PIN arrives encrypted and paired with its timestamp.
     */
    suspend fun validateCurrentPinForRecoveryAccount(
        newMsisdn: String,
        oldMsisdn: String,
        pin: String,
        timestamp: String
    ): ValidateCurrentPinStatus

    suspend fun requestOTPForLogin(msisdn: String): OTPRequestStatus
    suspend fun validateOTPForLogin(phoneNumber: String, otp: String, refId: String): ValidateOtpDto


    suspend fun requestArchiveAccount(msisdn: String)

}
