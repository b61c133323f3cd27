/*
 * Stores an AuthorizationToken through the token repository and returns nothing; any exception the
 * repository throws is not caught here.
 */
package module.common.core.domain.usecase

import module.common.core.domain.model.AuthorizationToken
import module.common.core.domain.repository.TokenRepository
import module.libraries.datacore.usecase.UseCaseSyncParamEmptyBody

class SetToken(
    private val repository: TokenRepository
) : UseCaseSyncParamEmptyBody<AuthorizationToken>() {

    override fun build(param: AuthorizationToken) {
        repository.setToken(param)
    }

}
