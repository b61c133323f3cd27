package module.common.core.domain.usecase

import com.branero.baseusecase.UseCaseSyncNeo

import module.common.core.domain.model.AuthorizationToken
import module.common.core.domain.repository.TokenRepository
import module.libraries.datacore.neworkdata.BraneRoApiException

class RefreshToken(
    private val repository: TokenRepository
) : UseCaseSyncNeo<AuthorizationToken>() {

    /**
     * Any BraneRoApiException thrown by the repository reaches the caller, since nothing here
     * catches it.
     */
    @Throws(BraneRoApiException::class)
    override fun build(): AuthorizationToken {
        return repository.refreshToken()
    }

}
