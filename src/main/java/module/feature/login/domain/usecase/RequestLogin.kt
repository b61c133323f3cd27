/*
 * Logs in with the stored MSISDN and a PIN encrypted against the current time. It then saves any
 * user data and token that come back, and returns the login status.
 */
package module.feature.login.domain.usecase

import module.common.core.domain.repository.AppConfigRepository
import module.common.core.domain.repository.TokenRepository
import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.baseabstraction.PinEncryption
import module.feature.login.domain.model.LoginStatus
import module.feature.login.domain.repository.LoginRepository
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseParam

class RequestLogin(
    private val loginRepository: LoginRepository,
    private val userConfigRepository: UserConfigRepository,
    private val pinEncryption: PinEncryption,
    private val appConfigRepository: AppConfigRepository,
    private val tokenRepository: TokenRepository,
    private val userRepository: UserRepository
) : UseCaseParam<LoginStatus, CharArray>() {

    override suspend fun build(params: CharArray): LoginStatus {
        // One timestamp feeds both the PIN encryption and the request. Both must use this same
        // value, or the sent timestamp will not match the one the PIN was encrypted with.
        val timeStamp = System.currentTimeMillis().toString()
        val msisdn = userConfigRepository.getMSISDN()
        val encryptedPIN = pinEncryption.encryptPin(params, timeStamp)

        // The push id comes from the user config looked up by the app config's deviceId, and is
        // sent as the request's pushId.
        val deviceId = userConfigRepository.getUserConfig(appConfigRepository.getAppConfig().deviceId).pushId
        return loginRepository.requestLogin(
            msisdn,
            encryptedPIN,
            deviceId,
            timeStamp
        ).also {
            // These saves run inside also, before .model is read. A null user data or token is
            // skipped, so the values already stored stay as they are.
            it.userData?.let { data ->
                userRepository.setUserData(data)
            }
            it.token?.let { tokenData ->
                tokenRepository.setToken(tokenData)
            }
        }.model
    }
}
