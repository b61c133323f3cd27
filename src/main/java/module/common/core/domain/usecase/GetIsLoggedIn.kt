package module.common.core.domain.usecase

import com.branero.baseusecase.UseCaseSyncNeo
import module.common.core.domain.repository.TokenRepository

class GetIsLoggedIn(private val repository: TokenRepository): UseCaseSyncNeo<Boolean>() {

    override fun build(): Boolean {
        // Whitespace-only tokens also count as logged out, since isBlank is used.
        return !repository.getToken().token.isBlank() // if token is blank, then user not logged in yet
    }
}
