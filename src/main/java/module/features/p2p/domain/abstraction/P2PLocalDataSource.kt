/*
 * Declares suspend calls to store a bank list and read it back.
 */
package module.features.p2p.domain.abstraction

import module.corecustomer.baseabstraction.BaseLocalDataSource
import module.features.p2p.domain.model.Bank

interface P2PLocalDataSource : BaseLocalDataSource {
    suspend fun cacheListBank(list: List<Bank>)

    suspend fun getListBank(): List<Bank>
}
