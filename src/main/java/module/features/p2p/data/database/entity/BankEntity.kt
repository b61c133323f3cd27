/*
 * Room row for one bank in the Bank table. It is keyed by the caller-supplied codeNumber and
 * carries account-number length limits and display texts.
 */
package module.features.p2p.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Bank")
data class BankEntity(
    @PrimaryKey(autoGenerate = false)
    val codeNumber: String,
    val bankName: String,
    val isHimbara: Boolean,
    val imageUrl: String,
    val infoBoxMessage: String,
    val minimumLength: Int,
    val maximumLength: Int,
    val errorMessage: String
)
