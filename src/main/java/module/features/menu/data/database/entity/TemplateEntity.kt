/*
 * Room row for one template. templateType picks the domain variant, and the three field columns
 * default to empty for other types.
 */
package module.features.menu.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = TableName.TEMPLATE)
data class TemplateEntity(
    @PrimaryKey
    val templateId: Int,
    val templateType: String,
    val title: String,
    val page: Int,
    val fieldHint: String = "",
    val fieldTitle: String = "",
    val keyboardType: String = ""
)
