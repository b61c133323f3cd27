/*
 * Use case that fetches one destination account by passing a single string key to the repository's
 * account-detail lookup.
 */
package module.features.p2p.domain.usecase

import module.features.p2p.domain.abstraction.P2PRepository
import module.features.p2p.domain.model.Account
import module.libraries.datacore.usecase.UseCaseParam

class GetDestinationUser(private val p2PRepository: P2PRepository): UseCaseParam<Account, String>() {
    /**
     * Forwards the string unchanged, with no trimming or validation.
     */
    override suspend fun build(params: String): Account {
        return p2PRepository.getAccountDetail(params)
    }
}
