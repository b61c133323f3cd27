/*
 * Maps each kind of DynamicFieldComponent to a DynamicFieldEntity row for one template, the
 * reverse of toDynamicFieldComponent. The when has no else, so its five cases must cover every
 * kind of component. Java callers reach the function as a static method of DynamicFieldEntityKt.
 */
@file:JvmName("DynamicFieldEntityKt")

package module.features.menu.data.database.entity

import module.features.menu.domain.model.DynamicFieldComponent
import module.libraries.utilities.extension.toStringJson

/**
 * index is the field's position in the template and becomes sort. lastButtonIndex must be the
 * index of the template's final Button for that Button to get fieldId 0. Other fields keep their
 * own id, so two fields with equal ids in one template share a key, and the later insert replaces
 * the earlier one.
 */
fun DynamicFieldComponent.toDynamicFieldEntity(parentTemplateId: Int, index: Int, lastButtonIndex: Int): DynamicFieldEntity {
    return when(this){
        is DynamicFieldComponent.Info -> {
            DynamicFieldEntity(
                fieldId = id,
                parentTemplateId = parentTemplateId,
                type = "INFO",
                sort = index,
                jsonData = this.toStringJson()
            )
        }
        is DynamicFieldComponent.InputField -> {
            DynamicFieldEntity(
                fieldId = id,
                parentTemplateId = parentTemplateId,
                type = "INPUT_FIELD",
                sort = index,
                jsonData = this.toStringJson()
            )
        }
        is DynamicFieldComponent.PhoneNumber -> {
            DynamicFieldEntity(
                fieldId = id,
                parentTemplateId = parentTemplateId,
                type = "PHONE_NUMBER",
                sort = index,
                jsonData = this.toStringJson()
            )
        }
        is DynamicFieldComponent.DatePicker -> {
            DynamicFieldEntity(
                fieldId = id,
                parentTemplateId = parentTemplateId,
                type = "SINGLE_SELECTION",
                sort = index,
                jsonData = this.toStringJson()
            )
        }
        is DynamicFieldComponent.Button -> {
            // The last Button keeps fieldId 0, the key rows written before use; each other Button
            // gets a negative fieldId from its index, so buttons at index 3 and 4 in one template
            // keep distinct keys (-4 and 0, parentTemplateId) and both rows remain.
            DynamicFieldEntity(
                fieldId = if (index == lastButtonIndex) 0 else -(index + 1),
                parentTemplateId = parentTemplateId,
                type = "BUTTON",
                sort = index,
                jsonData = this.toStringJson()
            )
        }
    }
}
