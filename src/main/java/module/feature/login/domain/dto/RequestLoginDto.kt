/*
 * Carries the login status with user data and an authorization token, either of which may be null.
 */
package module.feature.login.domain.dto

import module.common.core.domain.model.AuthorizationToken
import module.feature.login.domain.model.LoginStatus
import module.feature.user.domain.model.UserData

data class RequestLoginDto(
    val model: LoginStatus,
    val userData: UserData?,
    val token: AuthorizationToken?,
)
