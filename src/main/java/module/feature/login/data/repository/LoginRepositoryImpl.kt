/*
 * Repository implementation that forwards each login call to the remote data source unchanged,
 * adding no caching, mapping or error handling, so any exception from the remote propagates to the
 * calling use case.
 */
package module.feature.login.data.repository

import module.feature.login.domain.datasource.LoginRemoteDataSource
import module.feature.login.domain.dto.AccessValidationDto
import module.feature.login.domain.dto.RequestLoginDto
import module.feature.login.domain.dto.ValidateOtpDto
import module.feature.login.domain.model.OTPRequestStatus
import module.feature.login.domain.model.ValidateCurrentPinStatus
import module.feature.login.domain.repository.LoginRepository
import module.libraries.datainfra.repository.BaseRepositoryImpl

class LoginRepositoryImpl(
    private val remote: LoginRemoteDataSource
) : BaseRepositoryImpl(), LoginRepository {

    override suspend fun requestMSISDNAccessValidation(msisdn: String): AccessValidationDto {
        return remote.requestAccessValidation(msisdn)
    }

    override suspend fun requestLogin(
        msisdn: String,
        securityPin: String,
        pushId: String,
        timestamp: String
    ): RequestLoginDto {
        return remote.requestLogin(msisdn, securityPin, pushId, timestamp)
    }

    /**
     * Returns nothing, so completion without an exception is the only success signal.
     */
    override suspend fun requestArchiveAccount(msisdn: String) {
        remote.requestArchiveAccount(msisdn)
    }

    override suspend fun requestOTPForLogin(msisdn: String): OTPRequestStatus {
        return remote.requestOTPForLogin(msisdn)
    }

    /**
     * Arguments are forwarded in the order phoneNumber, otp, refId; all three are Strings, so a
     * swapped order would still compile.
     */
    override suspend fun validateOTPForLogin(
        phoneNumber: String,
        otp: String,
        refId: String
    ): ValidateOtpDto {
        return remote.validateOTPForLogin(
            phoneNumber,
            otp,
            refId,
        )
    }

    /**
     * Delegates to remote.validateCurrentPin; newMsisdn precedes oldMsisdn and, because both are
     * Strings, a swap would not be caught at compile time.
     */
    override suspend fun validateCurrentPinForRecoveryAccount(
        newMsisdn: String,
        oldMsisdn: String,
        pin: String,
        timestamp: String
    ): ValidateCurrentPinStatus {
        return remote.validateCurrentPin(
            newMsisdn,
            oldMsisdn,
            pin,
            timestamp,
        )
    }
}
