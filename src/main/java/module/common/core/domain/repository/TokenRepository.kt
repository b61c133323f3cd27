/*
 * Contract for the current AuthorizationToken: read it, replace it, clear it, or refresh it.
 * Refresh is declared to throw BraneRoApiException, and the annotation makes that a checked
 * exception for Java callers.
 */
package module.common.core.domain.repository

import module.common.core.domain.model.AuthorizationToken
import module.libraries.datacore.neworkdata.BraneRoApiException

interface TokenRepository {

    /**
     *  Get Token
     */
    fun getToken() : AuthorizationToken

    /**
     *  Set Token
     */
    fun setToken(token: AuthorizationToken)

    /**
     *  Refresh Token
     */
    @Throws(BraneRoApiException::class)
    fun refreshToken() : AuthorizationToken

    /**
     *  Clear Token
     */
    fun clearToken()
}
