/*
 * Turns one template field from the API into the dynamic form component it describes. The
 * component is chosen from inputStyle, and labels are taken in the given language through the
 * LanguageMapper helpers.
 */
package module.features.menu.data.api.mapper

import module.features.menu.data.api.response.TemplateResponse
import module.features.menu.domain.model.DynamicFieldComponent
import module.features.menu.domain.model.KeyboardType
import module.libraries.utilities.extension.orZero

/**
 * For the InputField fallback, a field with id 7 and a null or empty variable gets the key "7".
 */
fun TemplateResponse.toDynamicField(
    language: String
): DynamicFieldComponent {
    // The match on inputStyle is exact and case-sensitive; any other value, null included, falls
    // to InputField.
    return when(inputStyle) {
        "STATIC_SINGLE_SELECTION_PIPE" -> {
            // The piped and plain static selection styles build the same DatePicker. A missing id
            // becomes 0 and missing strings become empty.
            DynamicFieldComponent.DatePicker(
                id = id.orZero(),
                key = variable.orEmpty(),
                browse = browse.orEmpty(),
                description = getDesc(language),
                fieldHint = getInput(language),
                fieldTitle = getName(language),
                keyboardType = getKeyboard()
            )
        }

        "STATIC_SINGLE_SELECTION" -> {
            DynamicFieldComponent.DatePicker(
                id = id.orZero(),
                key = variable.orEmpty(),
                browse = browse.orEmpty(),
                description = getDesc(language),
                fieldHint = getInput(language),
                fieldTitle = getName(language),
                keyboardType = getKeyboard()
            )
        }

        "info" -> {
            // Info uses browse as its link and the localized browse title as its action text.
            DynamicFieldComponent.Info(
                id = id.orZero(),
                title = getName(language),
                description = getDesc(language),
                urlInfo = browse.orEmpty(),
                actionText = getBrowseTitle(language)
            )
        }

        "MY_PHONE_NUMBER" -> {
            // The number shown is the field's localized input text.
            DynamicFieldComponent.PhoneNumber(
                id = id.orZero(),
                title = getName(language),
                number = getInput(language),
                key = variable.orEmpty()
            )
        }

        else -> {
            // Falls back to the id as field name when no variable is given
            DynamicFieldComponent.InputField(
                id = id.orZero(),
                key = variable?.ifEmpty { id.orZero().toString() } ?: "${id.orZero()}",
                fieldHint = getInput(language),
                keyboardType = getKeyboard(),
                fieldTitle = getName(language)
            )
        }
    }
}
