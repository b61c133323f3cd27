/*
 * Converts a domain Template back into Room entity form, the inverse of toTemplate, and writes the
 * type string that toTemplate later reads.
 */
@file:JvmName("TemplateWithDynamicFieldEntityKt")

package module.features.menu.data.database.entity

import module.features.menu.domain.model.Template
import module.features.menu.domain.model.DynamicFieldComponent

/**
 * Only DynamicField gets child rows; the other variants get null. Each component receives the
 * template id, its list position and the index of the last Button in the list, or -1 if there is
 * none. For components [A, Button, B, Button] that index is 3 for every component. FieldID stores
 * keyboardType by enum name so valueOf can restore it.
 */
fun Template.toTemplateWithDynamicFieldEntity() = when (this) {
    is Template.Denom -> TemplateWithDynamicFieldEntity(
        template = TemplateEntity(
            templateId = id,
            templateType = "DENOM",
            title = title,
            page = page
        ),
        dynamicFields = null
    )
    is Template.Amount -> TemplateWithDynamicFieldEntity(
        template = TemplateEntity(
            templateId = id,
            templateType = "AMOUNT",
            title = title,
            page = page
        ),
        dynamicFields = null
    )
    is Template.FieldID -> TemplateWithDynamicFieldEntity(
        template = TemplateEntity(
            templateId = id,
            templateType = "FIELD_ID",
            title = title,
            page = page,
            fieldHint = fieldHint,
            fieldTitle = fieldTitle,
            keyboardType = keyboardType.name
        ),
        dynamicFields = null
    )
    is Template.DynamicField -> TemplateWithDynamicFieldEntity(
        template = TemplateEntity(
            templateId = id,
            templateType = "DYNAMIC_FIELD",
            title = title,
            page = page
        ),
        dynamicFields = listComponents.mapIndexed { index, component ->
            component.toDynamicFieldEntity(id, index, listComponents.indexOfLast { it is DynamicFieldComponent.Button })
        }
    )
}
