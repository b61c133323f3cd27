/*
 * Room table row for one saved recent transaction.
 */
package module.features.payment.data.database.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Allows one row per customerNumber within each menuId; order is the list position that the DAO
 * sorts by.
 */
@Entity(indices = [Index(value = ["menuId", "customerNumber"], unique = true)])
data class RecentTransactionEntity(
    @PrimaryKey
    val id: Long,
    val menuId: String,
    val customerNumber: String,
    val customerTitle: String,
    val bankCode: String,
    val order: Int
)
