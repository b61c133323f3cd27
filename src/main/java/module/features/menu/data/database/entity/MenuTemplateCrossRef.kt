/*
 * Room join table that links menus to templates many-to-many. The composite key allows each
 * menu–template pair only once.
 */
package module.features.menu.data.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * Deleting or renumbering a menu cascades to its link rows. A template key change also cascades,
 * but deleting a template has no cascade rule here.
 */
@Entity(
    tableName = TableName.MENU_TEMPLATE_XREF,
    primaryKeys = ["menuId", "templateId"],
    foreignKeys = [
        ForeignKey(
            entity = MenuEntity::class,
            parentColumns = ["menuId"],
            childColumns = ["menuId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = TemplateEntity::class,
            parentColumns = ["templateId"],
            childColumns = ["templateId"],
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
data class MenuTemplateCrossRef(
    val menuId: Int,
    val templateId: Int
)
