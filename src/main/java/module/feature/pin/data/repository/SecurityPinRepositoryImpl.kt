/*
 * Implements SecurityPinRepository as a pure delegator: each network operation is forwarded
 * unchanged to the remote data source, and its status object is returned. Each stored value (ref
 * id, magic-link blocked state and time, counter) is read or written through the local data
 * source. No argument is checked or transformed here, so validation and encryption must happen
 * before these calls. Nothing here copies a remote result into local storage, so a caller that
 * wants to keep, say, a ref id from a response must call setRefId itself.
 */
package module.feature.pin.data.repository

import module.feature.pin.domain.datasource.SecurityPinLocalDataSource
import module.feature.pin.domain.datasource.SecurityPinRemoteDataSource
import module.feature.pin.domain.model.ChangePinStatus
import module.feature.pin.domain.model.CheckMethodStatus
import module.feature.pin.domain.model.GenerateMagicLinkStatus
import module.feature.pin.domain.model.RequestEmailOTPStatus
import module.feature.pin.domain.model.RequestEmailVerifyStatus
import module.feature.pin.domain.model.ValidateEmailOTPStatus
import module.feature.pin.domain.model.ValidateSecurityQuestionStatus
import module.feature.pin.domain.model.VerifyMagicLinkStatus
import module.feature.pin.domain.repository.SecurityPinRepository
import module.libraries.datainfra.repository.BaseRepositoryImpl

/**
 * Both sources arrive already built; in SecurityPinDI they are singletons, so every holder of this
 * repository shares their state.
 */
class SecurityPinRepositoryImpl(
    private val remote: SecurityPinRemoteDataSource,
    private val local: SecurityPinLocalDataSource
) : SecurityPinRepository, BaseRepositoryImpl() {
    override suspend fun requestEmailVerify(
        msisdn: String,
        email: String,
        journey: String?
    ): RequestEmailVerifyStatus = remote.requestEmailVerification(msisdn, email, journey)

    override suspend fun changePin(
        msisdn: String,
        currentPin: String,
        newPin: String,
        timestamp: String
    ): ChangePinStatus = remote.changePin(msisdn, currentPin, newPin, timestamp)

    override suspend fun validateSecurityQuestion(
        msisdn: String,
        selectedQuestionId: Int,
        answer: String,
        timestamp: String
    ): ValidateSecurityQuestionStatus = remote.validateSecurityQuestion(msisdn, selectedQuestionId, answer, timestamp)

    override suspend fun requestEmailOTP(
        msisdn: String,
        email: String
    ): RequestEmailOTPStatus = remote.requestEmailOTP(msisdn, email)

    override suspend fun validateEmailOTP(
        msisdn: String,
        otp: String,
        refId: String
    ): ValidateEmailOTPStatus = remote.validateEmailOTP(msisdn, otp, refId)

    /**
     * Unlike the other remote calls this returns Unit, so callers see either completion or an
     * exception propagating from remote.createPin, never a status value.
     */
    override suspend fun createPin(
        refId: String,
        msisdn: String,
        pin: String,
        timestamp: String
    ) {
        remote.createPin(refId, msisdn, pin, timestamp)
    }

    /**
     * stateBlock goes first, ahead of msisdn, as in the remote call; both are Strings, so a
     * swapped order would still compile.
     */
    override suspend fun checkMethodResetPin(
        stateBlock: String,
        msisdn: String
    ): CheckMethodStatus = remote.checkMethodResetPin(stateBlock, msisdn)

    override suspend fun requestGenerateMagicLink(
        channel: String,
        msisdn: String,
        type: String
    ): GenerateMagicLinkStatus = remote.requestGenerateMagicLink(channel, msisdn, type)

    /**
     * The four String parameters pass through in the same order, and the compiler cannot catch a
     * swap among them.
     */
    override suspend fun requestVerifyMagicLink(
        msisdn: String,
        timestamp: String,
        token: String,
        refId: String
    ): VerifyMagicLinkStatus = remote.requestVerifyMagicLink(msisdn, timestamp, token, refId)



    /**
     * No default is applied here, so each getter below returns whatever the local data source
     * yields when nothing was stored.
     */
    override suspend fun setRefId(refId: String) {
        local.setRefId(refId)
    }

    override suspend fun getRefId(): String {
        return local.getRefId()
    }

    override suspend fun setMagicLinkBlockedState(blockedState: String) {
        local.setMagicLinkBlockedState(blockedState)
    }

    override suspend fun getMagicLinkBlockedState() : String {
        return local.getMagicLinkBlockedState()
    }
    override suspend fun setMagicLinkBlockedTime(blockedTime: Long) {
        local.setMagicLinkBlockedTime(blockedTime)
    }

    override suspend fun getMagicLinkBlockedTime(): Long {
        return local.getMagicLinkBlockedTime()
    }

    override suspend fun setCounter(counter: Int) {
        local.setCounter(counter)
    }

    override suspend fun getCounter() : Int {
        return local.getCounter()
    }

    /**
     * Not suspend, unlike the other members, so it can be called outside a coroutine; it only
     * delegates to the local data source.
     */
    override fun clearPreference(){
        local.clearPreference()
    }
}
