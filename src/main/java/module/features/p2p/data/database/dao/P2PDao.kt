/*
 * Room DAO for the Bank table. It reads every stored row, and it upserts lists, so an incoming row
 * replaces any row with the same codeNumber.
 */
package module.features.p2p.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import module.features.p2p.data.database.entity.BankEntity

@Dao
interface P2PDao {

    @Query("SELECT * FROM Bank")
    suspend fun getListBank(): List<BankEntity>

    @Upsert
    suspend fun insertListBank(listBank: List<BankEntity>)

}
