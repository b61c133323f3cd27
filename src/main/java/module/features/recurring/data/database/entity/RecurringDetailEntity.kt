/*
 * Detail row tied to a recurring entry through recurringId; deleting the parent cascades to its
 * details.
 */
package module.features.recurring.data.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.PrimaryKey

/**
 * An id of 0 lets SQLite assign the key.
 */
@Entity(foreignKeys = [ForeignKey(entity = RecurringEntity::class, parentColumns = ["id"], childColumns = ["recurringId"], onDelete = CASCADE)])
data class RecurringDetailEntity(@PrimaryKey(autoGenerate = true) val id:Int, val recurringId:String, val email:String, val detail: String)
