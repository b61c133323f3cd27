/*
 * Maps refresh responses to AuthorizationToken, with null fields becoming empty strings.
 */
package module.common.core.data.api

import module.common.core.domain.model.AuthorizationToken

internal fun RefreshTokenApi.RefreshTokenBody.toAuthorizationToken() = AuthorizationToken(
    token ?: "", refreshToken ?: ""
)
