/*
 * Registers an account for the stored msisdn and saves the session unless the result is Error.
 * build reads the device id, then the push id for that device, and encrypts the pin with a
 * millisecond timestamp before calling the repository. It stores any returned token and user data,
 * and returns the repository's status unchanged.
 */
package module.feature.register.domain.usecase

import module.common.core.domain.repository.AppConfigRepository
import module.common.core.domain.repository.TokenRepository
import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.baseabstraction.PinEncryption
import module.feature.register.domain.model.RegisterAccountStatus
import module.feature.register.domain.repository.RegisterRepository
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseParam

class RequestRegisterAccount(
    private val registerRepository: RegisterRepository,
    private val userConfigRepository: UserConfigRepository,
    private val appConfigRepository: AppConfigRepository,
    private val tokenRepository: TokenRepository,
    private val pinEncryption: PinEncryption,
    private val userRepository: UserRepository
) : UseCaseParam<RegisterAccountStatus, RequestRegisterAccount.Param>() {
    data class Param(
        val fullName: String,
        val email: String,
        val pin: CharArray,
        val sharia: Boolean
    )

    override suspend fun build(params: Param): RegisterAccountStatus {
        /**
         * One timestamp string feeds both the pin encryption and the request, so the two carry the
         * same value.
         */
        val timestamp = System.currentTimeMillis().toString()
        /**
         * The device id is read first because it keys the user-config lookup for the push id.
         */
        val deviceId = appConfigRepository.getAppConfig().deviceId
        val msisdn = userConfigRepository.getMSISDN()
        val fullName = params.fullName
        val email = params.email
        val pushId = userConfigRepository.getUserConfig(deviceId).pushId
        val pin = pinEncryption.encryptPin(params.pin, timestamp)
        val sharia = params.sharia
        val result = registerRepository.requestRegisterAccount(
            msisdn,
            fullName,
            email,
            pushId,
            pin,
            sharia,
            timestamp
        )

        /**
         * Error is the only subtype that reaches the else branch, so a failed request leaves the
         * stored token and user data untouched.
         */
        when (result.model) {
            is RegisterAccountStatus.Success,
            is RegisterAccountStatus.SuccessSharia,
            is RegisterAccountStatus.FailSharia -> {
                result.token?.let { tokenRepository.setToken(it) }
                result.userData?.let {
                    // The stored name is replaced with the name entered in Param instead of the
                    // one the repository returned.
                    userRepository.setUserData(
                        it.copy(
                            name = params.fullName
                        )
                    )
                }
            }

            else -> {}
        }

        return result.model
    }
}
