/*
 * Pairs a stored template with the dynamic-field rows whose parentTemplateId matches its
 * templateId, then turns the pair into a domain Template based on its type string.
 */
package module.features.menu.data.database.entity

import androidx.room.Embedded
import androidx.room.Relation
import module.features.menu.domain.model.KeyboardType
import module.features.menu.domain.model.Template
import module.libraries.utilities.extension.transform

data class TemplateWithDynamicFieldEntity(
    @Embedded
    val template: TemplateEntity,

    @Relation(
        parentColumn = "templateId",
        entityColumn = "parentTemplateId"
    )
    val dynamicFields: List<DynamicFieldEntity>?
) {
    /**
     * DENOM, AMOUNT and FIELD_ID map to their own variants. Any other type string, including the
     * DYNAMIC_FIELD written on save, becomes a DynamicField whose components are ordered by sort,
     * or empty when no rows loaded. For FIELD_ID, valueOf throws if keyboardType is not the exact
     * name of a KeyboardType constant.
     */
    fun toTemplate() = when (template.templateType) {
        "DENOM" -> Template.Denom(
            id = template.templateId,
            title = template.title,
            page = template.page
        )
        "AMOUNT" -> Template.Amount(
            id = template.templateId,
            title = template.title,
            page = template.page
        )
        "FIELD_ID" -> Template.FieldID(
            fieldHint = template.fieldHint,
            fieldTitle = template.fieldTitle,
            keyboardType = KeyboardType.valueOf(template.keyboardType),
            page = template.page,
            id = template.templateId,
            title = template.title
        )
        else -> Template.DynamicField(
            id = template.templateId,
            listComponents = dynamicFields?.sortedBy { it.sort }?.transform { it.toDynamicFieldComponent() }.orEmpty(),
            title = template.title,
            page = template.page
        )
    }
}
