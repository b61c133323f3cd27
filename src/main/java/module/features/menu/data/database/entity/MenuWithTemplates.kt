/*
 * Loads a menu row with every template linked through MenuTemplateCrossRef, each template carrying
 * its own dynamic-field rows.
 */
package module.features.menu.data.database.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class MenuWithTemplates(
    @Embedded
    val menuEntity: MenuEntity,

    @Relation(
        parentColumn = "menuId",
        entityColumn = "templateId",
        entity = TemplateEntity::class,
        associateBy = Junction(MenuTemplateCrossRef::class)
    )
    val template: List<TemplateWithDynamicFieldEntity>?
)
