/*
 * Use case that loads the bank list from the repository, needing no input parameters.
 */
package module.features.p2p.domain.usecase

import module.features.p2p.domain.abstraction.P2PRepository
import module.features.p2p.domain.model.Bank
import module.libraries.datacore.usecase.UseCaseFlow

class GetBankList(private val p2PRepository: P2PRepository): UseCaseFlow<List<Bank>>() {
    /**
     * The return type is inferred from getListBank and must match List<Bank>.
     */
    override suspend fun build() = p2PRepository.getListBank()
}
