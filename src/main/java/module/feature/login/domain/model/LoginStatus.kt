/*
 * Sealed result of a login attempt; only Success and InvalidSecurityPin carry data.
 */
package module.feature.login.domain.model

sealed class LoginStatus {
    data class Success(val uuid: String, val email: String) : LoginStatus()
    object AccountBlocked : LoginStatus()
    data class InvalidSecurityPin(val chance: Int) : LoginStatus()
}
