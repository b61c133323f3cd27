/*
 * Bundles a registration status with the token and user data, either of which may be null.
 */
package module.feature.register.domain.dto

import module.common.core.domain.model.AuthorizationToken
import module.feature.register.domain.model.RegisterAccountStatus
import module.feature.user.domain.model.UserData

data class RequestRegisterAccountDto(
    val model: RegisterAccountStatus,
    val userData: UserData?,
    val token: AuthorizationToken?
)
