/*
 * Turns domain form components into dynamic-form widgets for the UI. toListForm moves the
 * conversion onto the IO dispatcher and applies toForm to each component. toForm picks one Form
 * subtype per component kind, passes key, title and hint to its constructor, then sets the
 * remaining mutable properties such as required flag, error and helper text. Selection,
 * info-action and regional lookups are wired as lambdas that call back into OnDynamicFormListener,
 * so data for pickers is fetched only when the user opens them. The small enum and validation
 * mappers at the end feed those conversions.
 */
package module.features.mojito.presentation.ui.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import module.common.core.domain.usecase.GetString
import module.feature.calendar.DateValidator
import module.feature.dynamicform.model.Form
import module.feature.dynamicform.model.Validation
import module.features.mojito.domain.model.FormComponent
import module.features.mojito.domain.model.type.KeyboardType
import module.features.mojito.domain.model.type.SelectionType
import module.features.payment.presentation.utils.OnDynamicFormListener
import module.libraries.utilities.extension.transform
import module.libraries.widget.field.keyboard.InputTypes
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem

/**
 * Suspends while the mapping runs on Dispatchers.IO and returns a mutable list, so callers can add
 * or remove forms afterwards.
 */
suspend fun List<FormComponent>.toListForm(
    getString: GetString,
    onDynamicFormListener: OnDynamicFormListener,
): MutableList<Form> = withContext(Dispatchers.IO) {
    // The labelled this is needed because inside the withContext block a bare this would be the
    // CoroutineScope, not the component list.
    this@toListForm.transform {
        it.toForm(getString, onDynamicFormListener)
    }.toMutableList()
}

fun FormComponent.toForm(
    getString: GetString,
    onDynamicFormListener: OnDynamicFormListener,
): Form {
    // Component kinds without their own branch fall into the else case and become a Divider tagged
    // "errormap" rather than throwing.
    return when (this) {
        is FormComponent.Amount -> Form.Amount(
            tag = key,
            title = title,
            prefix = prefix,
            hint = hint,
            validation = validation.toValidation()
        ).also {
            // The keyboard comes from the validation settings, so a NUMERIC validation yields
            // InputTypes.Number for this amount field.
            it.keyboardType = validation.keyboardType.toInputType()
            it.error = validation.errorMessage
            it.isRequired = isRequired
            it.info = helperText
        }

        is FormComponent.DatePicker -> Form.DatePicker(
            tag = key,
            title = title,
            hint = hint,
            datePickerValidator = DateValidator.DateBefore
        ).also {
            // The date dialog title reuses the title just given to the form, and the validator is
            // always DateBefore whatever the component holds.
            it.dateTitle = it.title
            it.error = validation.errorMessage
            it.isRequired = isRequired
            it.info = helperText
        }

        is FormComponent.Divider -> Form.Divider(tag)
        is FormComponent.FieldId -> Form.FieldId(
            tag = key,
            title = title,
            hint = hint,
            validation = validation.toValidation()
        ).also {
            // Field, free-text and amount inputs read their error text from
            // validation.errorMessage, while image upload, selections and regional read the
            // component's own errorMessage.
            it.keyboardType = validation.keyboardType.toInputType()
            it.isRequired = isRequired
            it.error = validation.errorMessage
            it.info = helperText
        }

        is FormComponent.FreeText -> Form.FreeInput(
            tag = key,
            title = title,
            hint = hint,
            validation = validation.toValidation()
        ).also {
            it.keyboardType = validation.keyboardType.toInputType()
            it.isRequired = isRequired
            it.error = validation.errorMessage
            it.info = helperText
        }

        is FormComponent.Header -> Form.Subtitle(tag, text)
        is FormComponent.ImageUpload -> Form.ImageUpload(
            tag = key,
            title = title,
            hint = hint,
            imageUploadType = imageUploadType.toImageType()
        ).also {
            // No validation object exists for image uploads, so only required flag, error and
            // helper text are set.
            it.isRequired = isRequired
            it.error = errorMessage
            it.info = helperText
        }

        is FormComponent.InfoBox -> if (action.isNotBlank()) {
            // A non-blank action label selects the actionable box; its tag is the component's
            // value, not a key, and tapping forwards both the label and urlAction to the listener.
            Form.InfoBoxWithAction(
                tag = value,
                info = info,
                action = action,
                listener = {
                    onDynamicFormListener.onInfoAction(action, urlAction)
                })
        } else {
            // An empty or whitespace-only action, such as "  ", falls through to the plain info
            // box with no listener.
            Form.InfoBox(
                tag = value,
                info = info
            )
        }

        is FormComponent.MultiSelection -> Form.MultiSelection(
            tag = key,
            title = title,
            hint = hint,
            action = {
                onDynamicFormListener.onSelectList(key, title)
            }
        ).also {
            // Full-screen is on only for SelectionType.FULL; every other selection type gives
            // false.
            it.isFullScreen = selectionType == SelectionType.FULL
            it.isRequired = isRequired
            it.error = errorMessage
            it.info = helperText
        }

        is FormComponent.PhoneNumber -> Form.PhoneNumber(
            tag = key,
            title = title,
            hint = hint,
            validation = validation.toValidation()
        ).also {
            // Unlike Amount, the phone prefix is set after construction, and no keyboard type is
            // applied here.
            it.prefix = prefix
            it.isRequired = isRequired
            it.error = validation.errorMessage
            it.info = helperText
        }

        is FormComponent.Regional -> Form.Regional(
            tag = key,
            province = Form.Selection(
                tag = key,
                title = getString("la_dynamicform_province_label"),
                hint = getString("la_dynamicform_province_hint"),
                action = { onSelect ->
                    // onSelect is the callback that receives the province items
                    onDynamicFormListener.onRegionalGetProvince(
                        key = key
                    ) {
                        // Inside the mapping lambda, `it` is each province item, not the outer
                        // callback argument.
                        onSelect(it.map { SelectionItem(cell = CellItem.Default(it)) }.toMutableList())
                    }
                }
            ),
            city = Form.SubSelection(
                tag = key,
                title = getString("la_dynamicform_city_label"),
                hint = getString("la_dynamicform_city_hint"),
                action = { provinceId, action ->
                    onDynamicFormListener.onRegionalGetCity(
                        key = key,
                        province = provinceId
                    ) {
                        // The city loader receives the chosen province id, asks the listener for
                        // cities under this key, and wraps each returned item in a default cell
                        // before handing the list back.
                        action(it.map { SelectionItem(cell = CellItem.Default(it)) }.toMutableList())
                    }
                }
            ),
            district = Form.SubSelection(
                tag = key,
                title = getString("la_dynamicform_district_label"),
                hint = getString("la_dynamicform_district_hint"),
                action = { cityId, action ->
                    onDynamicFormListener.onRegionalGetDistrict(
                        key = key,
                        city = cityId
                    ) {
                        // Same chain one level down: a selected city id loads its districts.
                        action(it.map { SelectionItem(cell = CellItem.Default(it)) }.toMutableList())
                    }
                }
            ),
            subDistrict = Form.SubSelection(
                tag = key,
                title = getString("la_dynamicform_subdistrict_label"),
                hint = getString("la_dynamicform_subdistrict_hint"),
                action = { districtId, action ->
                    onDynamicFormListener.onRegionalGetSubDistrict(
                        key = key,
                        district = districtId
                    ) {
                        // Last level: a selected district id loads its sub-districts; all four
                        // pickers share the same tag and key so the listener can tell which
                        // regional form asked.
                        action(it.map { SelectionItem(cell = CellItem.Default(it)) }.toMutableList())
                    }
                }
            )
        ).also {
            // Regional forms get error and required flag but no helper text.
            it.error = errorMessage
            it.isRequired = isRequired
        }

        is FormComponent.SingleSelection -> Form.SingleSelection(
            tag = key,
            title = title,
            hint = hint,
            action = {
                onDynamicFormListener.onSelectList(key, title)
            }
        ).also {
            // Built like MultiSelection; both hand only key and title to onSelectList when opened.
            it.isFullScreen = selectionType == SelectionType.FULL
            it.isRequired = isRequired
            it.error = errorMessage
            it.info = helperText
        }

        is FormComponent.TextArea -> Form.MultiLine(
            tag = key,
            title = title,
            hint = hint,
            validation = validation.toValidation()
        ).also {
            // Multi-line fields keep validation limits but have no keyboard type set.
            it.isRequired = isRequired
            it.error = validation.errorMessage
            it.info = helperText
        }

        else -> Form.Divider("errormap")
    }
}

/**
 * The when is exhaustive over the enum, so a new KeyboardType constant stops compilation here
 * until it is mapped.
 */
fun KeyboardType.toInputType(): InputTypes = when (this) {
    KeyboardType.NUMERIC -> InputTypes.Number
    KeyboardType.ALPHANUMERIC -> InputTypes.Free
    // DYNAMIC input is shown as a multi-line field.
    KeyboardType.DYNAMIC -> InputTypes.MultiLine
}

/**
 * Only length limits and regex are copied; errorMessage and keyboardType are applied to the form
 * separately inside toForm.
 */
fun module.features.mojito.domain.model.type.Validation.toValidation(): Validation =
    Validation(
        minLength = this.minLength,
        maxLength = this.maxLength,
        regex = this.regex
    )

/**
 * Maps the domain upload source one-to-one onto the dynamic-form enum of the same names; the
 * exhaustive when forces any new constant to be handled.
 */
fun module.features.mojito.domain.model.type.ImageUploadType.toImageType() =
    when (this) {
        module.features.mojito.domain.model.type.ImageUploadType.GALLERY -> module.feature.dynamicform.model.type.ImageUploadType.GALLERY
        module.features.mojito.domain.model.type.ImageUploadType.CAMERA -> module.feature.dynamicform.model.type.ImageUploadType.CAMERA
        module.features.mojito.domain.model.type.ImageUploadType.CAMERA_GALLERY -> module.feature.dynamicform.model.type.ImageUploadType.CAMERA_GALLERY
    }
