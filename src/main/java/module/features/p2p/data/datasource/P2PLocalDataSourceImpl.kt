/*
 * Local cache of the bank list. Domain Banks are mapped to BankEntity rows and upserted through
 * the DAO, then read back and mapped to Banks again.
 */
package module.features.p2p.data.datasource

import module.corecustomer.basedata.datasource.BaseLocalDataSourceImpl
import module.features.p2p.data.database.P2PDatabase
import module.features.p2p.data.database.dao.P2PDao
import module.features.p2p.data.database.mapper.toBank
import module.features.p2p.data.database.mapper.toBankEntity
import module.features.p2p.domain.abstraction.P2PLocalDataSource
import module.features.p2p.domain.model.Bank
import module.libraries.utilities.extension.transform

/**
 * The database goes to the base class, while bank reads and writes go through the DAO directly.
 */
class P2PLocalDataSourceImpl(
    private val p2PDao: P2PDao,
    database: P2PDatabase
) : BaseLocalDataSourceImpl(database = database), P2PLocalDataSource {

    /**
     * The listOf() fallback returns an empty list when the DAO result is null.
     */
    override suspend fun getListBank(): List<Bank> =
        p2PDao.getListBank()?.transform {
            it.toBank()
        } ?: listOf()

    /**
     * Only upserts and never clears the table, so stored banks missing from the list remain
     * cached.
     */
    override suspend fun cacheListBank(list: List<Bank>) {
        p2PDao.insertListBank(
            list.transform {
                it.toBankEntity()
            }
        )
    }
}
