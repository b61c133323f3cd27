/*
 * Contract for the login network calls; every method suspends and returns a domain DTO or status,
 * except archiving, which returns nothing. LoginRepositoryImpl calls each directly, and LoginDI
 * binds LoginRemoteDataSourceImpl to it.
 */
package module.feature.login.domain.datasource

import module.feature.login.domain.dto.AccessValidationDto
import module.feature.login.domain.dto.RequestLoginDto
import module.feature.login.domain.dto.ValidateOtpDto
import module.feature.login.domain.model.OTPRequestStatus
import module.feature.login.domain.model.ValidateCurrentPinStatus

interface LoginRemoteDataSource {
    suspend fun requestAccessValidation(msisdn: String): AccessValidationDto
    /**
     * The timestamp is passed as a String, so its format is up to the caller.
     */
    suspend fun requestLogin(
        msisdn: String,
        securityPin: String,
        pushId: String,
        timestamp: String
    ): RequestLoginDto
    suspend fun requestArchiveAccount(msisdn: String)
    suspend fun requestOTPForLogin(msisdn: String): OTPRequestStatus
    suspend fun validateOTPForLogin(
        phoneNumber: String,
        otp: String,
        refId: String,
    ): ValidateOtpDto
    suspend fun validateCurrentPin(
        newMsisdn: String,
        oldMsisdn: String,
        pin: String,
        timestamp: String
    ): ValidateCurrentPinStatus
}
