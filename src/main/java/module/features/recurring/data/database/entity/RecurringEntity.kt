/*
 * Parent recurring row, keyed by the string id that detail rows reference.
 */
package module.features.recurring.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RecurringEntity(
    @PrimaryKey val id:String,
    val customerName:String,
    val customerNumber:String,
    val date:String,
    val isActive: Boolean)
