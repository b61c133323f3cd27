/*
 * Takes an AuthorizationToken and synchronously returns the refreshed AuthorizationToken.
 */
package module.common.core.domain.datasource

import module.common.core.domain.model.AuthorizationToken

interface TokenRemoteDataSource
{
    fun refreshToken(token: AuthorizationToken): AuthorizationToken
}
