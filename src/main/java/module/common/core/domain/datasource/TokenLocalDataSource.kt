/*
 * Synchronous local storage of the AuthorizationToken with get, set and clear operations.
 */
package module.common.core.domain.datasource

import module.common.core.domain.model.AuthorizationToken

interface TokenLocalDataSource
{
    fun getToken(): AuthorizationToken
    fun setToken(token: AuthorizationToken)
    fun clearToken()
}
