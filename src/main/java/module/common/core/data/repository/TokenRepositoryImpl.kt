/*
 * Keeps the authorization token in a local data source and renews it through a remote one. A
 * failed renewal clears the stored token and rethrows. Clearing also logs out the current user of
 * the imported Insider singleton.
 */
package module.common.core.data.repository

import com.pelteno.insider.Insider
import module.common.core.domain.datasource.TokenLocalDataSource
import module.common.core.domain.datasource.TokenRemoteDataSource
import module.common.core.domain.model.AuthorizationToken
import module.common.core.domain.repository.TokenRepository
import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.datainfra.repository.BaseRepositoryImpl

class TokenRepositoryImpl(
    private val tokenLocalDataSource: TokenLocalDataSource,
    private val tokenRemoteDataSource: TokenRemoteDataSource
) : BaseRepositoryImpl(), TokenRepository {

    override fun setToken(token: AuthorizationToken) {
        tokenLocalDataSource.setToken(token)
    }

    override fun getToken(): AuthorizationToken {
        return tokenLocalDataSource.getToken()
    }

    override fun clearToken() {
        tokenLocalDataSource.clearToken()
        Insider.Instance.currentUser.logout()
    }

    /**
     * Sends the currently stored token to the remote source and returns the token it gives back.
     */
    override fun refreshToken(): AuthorizationToken {
        val currentToken = tokenLocalDataSource.getToken()
        val newToken = try {
            tokenRemoteDataSource.refreshToken(currentToken)
        }catch (e: BraneRoApiException){
            // Clearing before the rethrow means a later getToken returns whatever the local source
            // holds after clearing, not the rejected token.
            clearToken()
            throw e
        }
        // The new token is handed to runAsync for storing and is returned without waiting on that
        // call.
        runAsync {
            tokenLocalDataSource.setToken(newToken)
        }
        return newToken
    }
}
