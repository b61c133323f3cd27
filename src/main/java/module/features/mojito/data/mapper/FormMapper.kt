/*
 * Converts a form-template API response into domain form objects, and flattens a filled-in
 * template back into key/value pairs for submission. Mapping runs toFormTemplate → toForm for each
 * group → toFormComponent for each field, with the callbackSelection lambda passed down unchanged.
 * Each selection or regional field reports its option source through that lambda while the field
 * is built: either a static options list or a URL. Validator data becomes a Validation through
 * toValidation, and every built component keeps its raw server type string in typePayload, which
 * getFormKeyValue sends back with each value.
 */
package module.features.mojito.data.mapper

import android.util.Log
import module.features.mojito.data.api.GetFormTemplateApi
import module.features.mojito.data.api.SubmitFormApi
import module.features.mojito.domain.model.FormComponent
import module.features.mojito.domain.model.FormGroup
import module.features.mojito.domain.model.FormTemplate
import module.features.mojito.domain.model.type.ImageUploadType
import module.features.mojito.domain.model.type.KeyboardType
import module.features.mojito.domain.model.type.SelectionType
import module.features.mojito.domain.model.type.Validation
import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.datainfra.util.validateNotNull
import module.libraries.utilities.extension.formatPath
import module.libraries.utilities.extension.transform

/**
 * Null text properties become empty strings, while forms goes through validateNotNull before each
 * entry is mapped with toForm. The callback is only forwarded here; it is invoked inside
 * toFormComponent.
 */
fun GetFormTemplateApi.ResponseBody.toFormTemplate(
    callbackSelection: (SelectionList) -> Unit
): FormTemplate {
    return FormTemplate(
        source.orEmpty(),
        title.orEmpty(),
        info.orEmpty(),
        buttonText.orEmpty(),
        urlIconImage.orEmpty(),
        forms.validateNotNull().transform { it.toForm(callbackSelection) }
    )
}

/**
 * Maps one group. Its id later becomes the formId of every submitted value from this group in
 * getFormKeyValue, so it must stay stable between mapping and submission.
 */
fun GetFormTemplateApi.ServerForm.toForm(
    callbackSelection: (SelectionList) -> Unit
): FormGroup {
    return FormGroup(
        id = id.orEmpty(),
        title = title.orEmpty(),
        imageUrl = imageUrl.orEmpty(),
        textButton = buttonText.orEmpty(),
        components = fields.validateNotNull().transform { it.toFormComponent(callbackSelection) }
    )
}

/**
 * Picks the component by comparing type case-insensitively, so "free_text" and "FREE_TEXT" both
 * match; branches are tested top to bottom. The selection and regional branches also call
 * callbackSelection before returning, and the reported SelectionList shares the component's key.
 * That shared key is the only link between a selection component and its options.
 */
fun GetFormTemplateApi.ServerComponent.toFormComponent(
    callbackSelection: (SelectionList) -> Unit
): FormComponent {
    val component = when {
        // Plain text input; without a validator it gets a default Validation() and isRequired is
        // false, as in the other input branches.
        type.validateNotNull().equals("FREE_TEXT", true) -> {
            FormComponent.FreeText(
                key = key.validateNotNull(),
                title = title.orEmpty(),
                hint = hint.orEmpty(),
                helperText = info.orEmpty(),
                validation = validator?.toValidation() ?: Validation(),
                isRequired = validator?.required ?: false
            )
        }

        // InfoBox has no key and no validation. It reuses hint as the action label and
        // urlGetOption as the action URL.
        type.validateNotNull().equals("INFO_BOX", true) -> {
            FormComponent.InfoBox(
                info = info.orEmpty(),
                title = title.orEmpty(),
                action = hint.orEmpty(),
                urlAction = urlGetOption.orEmpty()
            )
        }

        type.validateNotNull()
            .equals("PHONE_NUMBER", true) -> {
            // A missing or blank prefix becomes "62"; a server prefix such as "65" is kept as
            // sent, and "  " becomes "62".
            val prefixCheck = if (prefix.orEmpty().isBlank()) "62" else prefix.orEmpty()
            FormComponent.PhoneNumber(
                key = key.validateNotNull(),
                title = title.orEmpty(),
                prefix = prefixCheck,
                hint = hint.orEmpty(),
                helperText = info.orEmpty(),
                validation = validator?.toValidation() ?: Validation(),
                isRequired = validator?.required ?: false
            )
        }

        // Same blank-prefix rule as the phone branch but with "Rp" as the fallback, written with
        // ifBlank instead of an if expression.
        type.validateNotNull().equals("AMOUNT", true) -> {
            FormComponent.Amount(
                key = key.validateNotNull(),
                title = title.orEmpty(),
                prefix = prefix.orEmpty().ifBlank { "Rp" },
                hint = hint.orEmpty(),
                helperText = info.orEmpty(),
                validation = validator?.toValidation() ?: Validation(),
                isRequired = validator?.required ?: false
            )
        }

        type.validateNotNull().equals("DATE_PICKER", true) -> {
            FormComponent.DatePicker(
                key = key.validateNotNull(),
                title = title.orEmpty(),
                hint = hint.orEmpty(),
                helperText = info.orEmpty(),
                validation = validator?.toValidation() ?: Validation(),
                isRequired = validator?.required ?: false
            )
        }

        type.validateNotNull().equals("FIELD_ID", true) -> {
            FormComponent.FieldId(
                key = key.validateNotNull(),
                title = title.orEmpty(),
                hint = hint.orEmpty(),
                helperText = info.orEmpty(),
                validation = validator?.toValidation() ?: Validation(),
                isRequired = validator?.required ?: false
            )
        }

        // Passes 100 as the default maximum, so a text area whose validator has a missing or zero
        // max gets 100 instead of the 80 used by the other inputs.
        type.validateNotNull().equals("TEXT_AREA", true) -> {
            FormComponent.TextArea(
                key = key.validateNotNull(),
                title = title.orEmpty(),
                hint = hint.orEmpty(),
                helperText = info.orEmpty(),
                validation = validator?.toValidation(100) ?: Validation(),
                isRequired = validator?.required ?: false
            )
        }

        // Divider carries no server data, but still receives typePayload below.
        type.validateNotNull().equals("DIVIDER", true) -> {
            FormComponent.Divider()
        }

        // Header text comes only from title; null becomes "".
        type.validateNotNull().equals("HEADER", true) -> {
            FormComponent.Header(
                text = title ?: ""
            )
        }

        // The three static single-selection branches differ only in SelectionType (DEFAULT, FULL,
        // SEARCH). Selections carry just the validator's errorMessage, not a full Validation, and
        // a null validator gives "" and not required.
        type.validateNotNull().equals("STATIC_SINGLE_SELECTION", true) -> {
            val item = FormComponent.SingleSelection(
                key = key.validateNotNull(),
                title = title.orEmpty(),
                hint = hint.orEmpty(),
                helperText = info.orEmpty(),
                errorMessage = validator?.errorMessage ?: "",
                selectionType = SelectionType.DEFAULT,
                isRequired = validator?.required ?: false
            )

            // Reports the inline options to the caller before the component is returned; null
            // options are sent as an empty list, so the caller always receives a Static entry for
            // this key.
            callbackSelection(
                SelectionList.Static(
                    key = key.validateNotNull(),
                    collection = options ?: emptyList()
                )
            )

            item
        }

        type.validateNotNull().equals("STATIC_SINGLE_SELECTION_FULL", true) -> {
            val item = FormComponent.SingleSelection(
                key = key.validateNotNull(),
                title = title.orEmpty(),
                hint = hint.orEmpty(),
                helperText = info.orEmpty(),
                errorMessage = validator?.errorMessage ?: "",
                selectionType = SelectionType.FULL,
                isRequired = validator?.required ?: false
            )

            callbackSelection(
                SelectionList.Static(
                    key = key.validateNotNull(),
                    collection = options ?: emptyList()
                )
            )

            item
        }

        type.validateNotNull().equals("STATIC_SINGLE_SELECTION_SEARCH", true) -> {
            val item = FormComponent.SingleSelection(
                key = key.validateNotNull(),
                title = title.orEmpty(),
                hint = hint.orEmpty(),
                helperText = info.orEmpty(),
                errorMessage = validator?.errorMessage ?: "",
                selectionType = SelectionType.SEARCH,
                isRequired = validator?.required ?: false
            )

            callbackSelection(
                SelectionList.Static(
                    key = key.validateNotNull(),
                    collection = options ?: emptyList()
                )
            )

            item
        }

        // Dynamic variants ignore options. They send urlGetOption, passed through validateNotNull
        // and formatPath, so options can be fetched later under the same key.
        type.validateNotNull().equals("DYNAMIC_SINGLE_SELECTION", true) -> {
            val item = FormComponent.SingleSelection(
                key = key.validateNotNull(),
                title = title.orEmpty(),
                hint = hint.orEmpty(),
                helperText = info.orEmpty(),
                errorMessage = validator?.errorMessage ?: "",
                selectionType = SelectionType.DEFAULT,
                isRequired = validator?.required ?: false
            )

            callbackSelection(
                SelectionList.Dynamic(
                    key = key.validateNotNull(),
                    url = urlGetOption.validateNotNull().formatPath()
                )
            )

            item
        }

        type.validateNotNull().equals("DYNAMIC_SINGLE_SELECTION_FULL", true) -> {
            val item = FormComponent.SingleSelection(
                key = key.validateNotNull(),
                title = title.orEmpty(),
                hint = hint.orEmpty(),
                helperText = info.orEmpty(),
                errorMessage = validator?.errorMessage ?: "",
                selectionType = SelectionType.FULL,
                isRequired = validator?.required ?: false
            )

            callbackSelection(
                SelectionList.Dynamic(
                    key = key.validateNotNull(),
                    url = urlGetOption.validateNotNull().formatPath()
                )
            )

            item
        }

        type.validateNotNull().equals("DYNAMIC_SINGLE_SELECTION_SEARCH", true) -> {
            val item = FormComponent.SingleSelection(
                key = key.validateNotNull(),
                title = title.orEmpty(),
                hint = hint.orEmpty(),
                helperText = info.orEmpty(),
                errorMessage = validator?.errorMessage ?: "",
                selectionType = SelectionType.SEARCH,
                isRequired = validator?.required ?: false
            )

            callbackSelection(
                SelectionList.Dynamic(
                    key = key.validateNotNull(),
                    url = urlGetOption.validateNotNull().formatPath()
                )
            )

            item
        }

        // The multiple-selection branches mirror the single-selection ones field for field, but
        // build MultiSelection. Static variants report inline options, and dynamic variants
        // further down report a formatted URL.
        type.validateNotNull()
            .equals("STATIC_MULTIPLE_SELECTION", true) -> {
            val item = FormComponent.MultiSelection(
                key = key.validateNotNull(),
                title = title.orEmpty(),
                hint = hint.orEmpty(),
                helperText = info.orEmpty(),
                selectionType = SelectionType.DEFAULT,
                errorMessage = validator?.errorMessage ?: "",
                isRequired = validator?.required ?: false
            )

            callbackSelection(
                SelectionList.Static(
                    key = key.validateNotNull(),
                    collection = options ?: emptyList()
                )
            )

            item
        }

        type.validateNotNull()
            .equals("STATIC_MULTIPLE_SELECTION_FULL", true) -> {
            val item = FormComponent.MultiSelection(
                key = key.validateNotNull(),
                title = title.orEmpty(),
                hint = hint.orEmpty(),
                helperText = info.orEmpty(),
                selectionType = SelectionType.FULL,
                errorMessage = validator?.errorMessage ?: "",
                isRequired = validator?.required ?: false
            )

            callbackSelection(
                SelectionList.Static(
                    key = key.validateNotNull(),
                    collection = options ?: emptyList()
                )
            )

            item
        }

        type.validateNotNull()
            .equals("STATIC_MULTIPLE_SELECTION_SEARCH", true) -> {
            val item = FormComponent.MultiSelection(
                key = key.validateNotNull(),
                title = title.orEmpty(),
                hint = hint.orEmpty(),
                helperText = info.orEmpty(),
                selectionType = SelectionType.SEARCH,
                errorMessage = validator?.errorMessage ?: "",
                isRequired = validator?.required ?: false
            )

            callbackSelection(
                SelectionList.Static(
                    key = key.validateNotNull(),
                    collection = options ?: emptyList()
                )
            )

            item
        }

        type.validateNotNull()
            .equals("DYNAMIC_MULTIPLE_SELECTION", true) -> {
            val item = FormComponent.MultiSelection(
                key = key.validateNotNull(),
                title = title.orEmpty(),
                hint = hint.orEmpty(),
                helperText = info.orEmpty(),
                selectionType = SelectionType.DEFAULT,
                errorMessage = validator?.errorMessage ?: "",
                isRequired = validator?.required ?: false
            )

            callbackSelection(
                SelectionList.Dynamic(
                    key = key.validateNotNull(),
                    url = urlGetOption.validateNotNull().formatPath()
                )
            )

            item
        }

        type.validateNotNull()
            .equals("DYNAMIC_MULTIPLE_SELECTION_FULL", true) -> {
            val item = FormComponent.MultiSelection(
                key = key.validateNotNull(),
                title = title.orEmpty(),
                hint = hint.orEmpty(),
                helperText = info.orEmpty(),
                selectionType = SelectionType.FULL,
                errorMessage = validator?.errorMessage ?: "",
                isRequired = validator?.required ?: false
            )

            callbackSelection(
                SelectionList.Dynamic(
                    key = key.validateNotNull(),
                    url = urlGetOption.validateNotNull().formatPath()
                )
            )

            item
        }

        type.validateNotNull()
            .equals("DYNAMIC_MULTIPLE_SELECTION_SEARCH", true) -> {
            val item = FormComponent.MultiSelection(
                key = key.validateNotNull(),
                title = title.orEmpty(),
                hint = hint.orEmpty(),
                helperText = info.orEmpty(),
                selectionType = SelectionType.SEARCH,
                errorMessage = validator?.errorMessage ?: "",
                isRequired = validator?.required ?: false
            )

            callbackSelection(
                SelectionList.Dynamic(
                    key = key.validateNotNull(),
                    url = urlGetOption.validateNotNull().formatPath()
                )
            )

            item
        }

        // The three upload branches differ only in ImageUploadType and report no selection source.
        // Like selections, they take only errorMessage and required from the validator.
        type.validateNotNull().equals("UPLOAD_IMAGE_CAMERA", true) -> {
            FormComponent.ImageUpload(
                key = key.validateNotNull(),
                title = title.orEmpty(),
                hint = hint.orEmpty(),
                helperText = info.orEmpty(),
                imageUploadType = ImageUploadType.CAMERA,
                errorMessage = validator?.errorMessage ?: "",
                isRequired = validator?.required ?: false
            )
        }

        type.validateNotNull().equals("UPLOAD_IMAGE_GALLERY", true) -> {
            FormComponent.ImageUpload(
                key = key.validateNotNull(),
                title = title.orEmpty(),
                hint = hint.orEmpty(),
                helperText = info.orEmpty(),
                imageUploadType = ImageUploadType.GALLERY,
                errorMessage = validator?.errorMessage ?: "",
                isRequired = validator?.required ?: false
            )
        }

        type.validateNotNull().equals("UPLOAD_IMAGE_CAMERA_GALLERY", true) -> {
            FormComponent.ImageUpload(
                key = key.validateNotNull(),
                title = title.orEmpty(),
                hint = hint.orEmpty(),
                helperText = info.orEmpty(),
                imageUploadType = ImageUploadType.CAMERA_GALLERY,
                errorMessage = validator?.errorMessage ?: "",
                isRequired = validator?.required ?: false
            )
        }

        // Unlike the other branches, REGIONAL uses orEmpty for key and URL, so null values become
        // "" and "" is passed to formatPath. It always reports a Dynamic source.
        type.validateNotNull().equals("REGIONAL", true) -> {
            val item = FormComponent.Regional(
                key = key.orEmpty(),
                errorMessage = validator?.errorMessage ?: "",
                isRequired = validator?.required ?: false
            )

            callbackSelection(
                SelectionList.Dynamic(
                    key = key.orEmpty(),
                    url = urlGetOption.orEmpty().formatPath()
                )
            )

            item
        }

        else -> {
            // Any unmatched type is logged under tag "formpartner" with the component's toString,
            // then mapping stops with BraneRoApiException code "39". Nothing in this file catches
            // it, so one unknown field type ends the whole template mapping.
            Log.d("formpartner", this.toString())
            throw BraneRoApiException("39", "Required Field is Null")
        }
    }

    // typePayload is set after construction through apply, for every branch. It holds the server's
    // type string in its original casing, and getFormKeyValue sends it back with the value.
    return component.apply {
        this.typePayload = type.validateNotNull()
    }
}

/**
 * Called with the default 80 from most input branches and with 100 from TEXT_AREA.
 */
fun GetFormTemplateApi.ServerValidator.toValidation(
    maxKeyValue: Int = 80
): Validation {
    // A missing or zero max falls back to the given default
    val maxValue: Int = if (max != null) {
        if (max == 0) maxKeyValue else max
    } else {
        maxKeyValue
    }

    // Examples with the default 80: max null → 80, max 0 → 80, max 150 → 150. Any other non-zero
    // value, including a negative one, is kept as sent, and a null min becomes 0.
    return Validation(
        minLength = min ?: 0,
        maxLength = maxValue,
        regex = regex.orEmpty(),
        keyboardType = when {
            // Keyboard matching ignores case. A null keyboard makes each equals false, so null,
            // "DYNAMIC" and any unrecognised value all end as KeyboardType.DYNAMIC.
            keyboard.equals("NUMERIC", true) -> KeyboardType.NUMERIC
            keyboard.equals("ALPHANUMERIC", true) -> KeyboardType.ALPHANUMERIC
            keyboard.equals("DYNAMIC", true) -> KeyboardType.DYNAMIC
            else -> KeyboardType.DYNAMIC
        },
        errorMessage = errorMessage.orEmpty()
    )
}

/**
 * Walks groups and their components in list order and adds one entry per value-bearing component.
 * Each entry carries the component's key, its current value, the owning group's id and
 * typePayload. Components that are neither SingleValueComponent nor MultiValueComponent add
 * nothing. With no forms, or no value-bearing components, the result is an empty list.
 */
fun FormTemplate.getFormKeyValue(): List<SubmitFormApi.SubmitFormKeyValue> {
    val formKeyValue = mutableListOf<SubmitFormApi.SubmitFormKeyValue>()

    forms.forEach { item ->
        item.components.forEach { component ->
            when (component) {
                is FormComponent.SingleValueComponent -> {
                    // A single-value component sends its value property as-is.
                    formKeyValue.add(
                        SubmitFormApi.SubmitFormKeyValue(
                            key = component.key,
                            value = component.value,
                            formId = item.id,
                            type = component.typePayload
                        )
                    )
                }

                is FormComponent.MultiValueComponent -> {
                    // A multi-value component still yields exactly one entry; its values are
                    // combined into one value by getValues before being sent.
                    formKeyValue.add(
                        SubmitFormApi.SubmitFormKeyValue(
                            key = component.key,
                            value = component.getValues(),
                            formId = item.id,
                            type = component.typePayload
                        )
                    )
                }

                else -> {
                    // Do Nothing
                }
            }
        }
    }

    // The list is built locally on each call, so calling again after the user edits values gives a
    // new snapshot.
    return formKeyValue
}
