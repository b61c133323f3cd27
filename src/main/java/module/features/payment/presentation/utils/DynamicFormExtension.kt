package module.features.payment.presentation.utils

import module.common.core.domain.usecase.GetString
import module.feature.dynamicform.model.Form
import module.features.menu.domain.model.DynamicFieldComponent
import module.features.menu.domain.model.KeyboardType
import module.features.payment.domain.model.KeyValue
import module.libraries.widget.field.keyboard.InputTypes
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem

/**
 * A date picker offers listMonth when given, else the options of its own browse list. The phone
 * number starts with getMsisdn.
 */
fun DynamicFieldComponent.toForm(
    onDynamicFormListener: OnDynamicFormListener,
    listMonth: List<SelectionItem<CellItem.Default>> = listOf(),
    getMsisdn: String,
    getString: GetString,
): Form = when (this) {
    is DynamicFieldComponent.InputField -> Form.FieldId(key, fieldTitle, fieldHint).also {
        it.keyboardType = keyboardType.toInputType()
    }

    is DynamicFieldComponent.PhoneNumber -> Form.PhoneNumber(key, title, number).also {
        it.value = getMsisdn
    }

    is DynamicFieldComponent.DatePicker -> Form.SingleSelection(key, fieldTitle, fieldHint) {
        onDynamicFormListener.onDatePickerAction(key, fieldTitle, listMonth.ifEmpty { getSelection(this) })
    }

    is DynamicFieldComponent.Info -> if (actionText.isNotBlank()) {
        Form.InfoBoxWithAction(id.toString(), description, actionText) {
            onDynamicFormListener.onInfoAction(title, urlInfo)
        }.also { it.title = title }
    } else {
        Form.InfoBox(id.toString(), description).also { it.title = title }
    }

    is DynamicFieldComponent.Button -> Form.Divider(id.toString())
}

fun KeyboardType.toInputType(): InputTypes = when (this) {
    KeyboardType.NUMERIC -> InputTypes.Number
    else -> InputTypes.Free
}

/**
 * The key and value of every input of the form, in form order.
 */
fun getFormParam(forms: List<Form>): List<KeyValue> =
    forms.filterIsInstance<Form.BaseInput>().map { KeyValue(it.tag, it.value) }

/**
 * As getFormParam, with the chosen month of a date picker (a single selection) sent as its
 * timestamp, when one was picked.
 */
fun List<Form>.getFormParam(timestamp: String): List<KeyValue> =
    filterIsInstance<Form.BaseInput>().map {
        KeyValue(it.tag, if (it is Form.SingleSelection && timestamp.isNotEmpty()) timestamp else it.value)
    }

/**
 * The options of a selection field, given as its browse text separated by "|".
 */
fun getSelection(component: DynamicFieldComponent.DatePicker): List<SelectionItem<CellItem.Default>> =
    component.browse.split("|").filter { it.isNotBlank() }.map { SelectionItem(CellItem.Default(it)) }
