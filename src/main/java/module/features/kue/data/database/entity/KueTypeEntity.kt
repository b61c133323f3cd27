/*
 * Room row for one kue type, keyed by prefix, so each prefix is stored at most once.
 */
package module.features.kue.data.database.entity

import androidx.room.Entity

@Entity(
    tableName = "kue_type",
    primaryKeys = ["prefix"],
)
data class KueTypeEntity(
    val prefix: String,
    val bankName: String,
    val bankCode: String,
    val cardName: String,
    val cardImageUrl: String
)
