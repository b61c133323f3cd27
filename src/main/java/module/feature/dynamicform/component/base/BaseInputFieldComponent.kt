/*
 * Connects a widget field to its form input model when a component binds. Once the base has stored
 * the model, initializeForm copies the label, hint and messages into the widget. It then registers
 * focus and validation listeners and sets the text. Validation callbacks write the text, validity
 * and error flag back into the model and send an event.
 */
package module.feature.dynamicform.component.base

import module.feature.dynamicform.R
import module.feature.dynamicform.model.Form
import module.libraries.widget.field.WidgetFieldBase
import module.libraries.widget.field.contract.FieldContract
import module.libraries.widget.field.contract.ValidationListener
import module.libraries.widget.field.model.Message
import androidx.viewbinding.ViewBinding

abstract class BaseInputFieldComponent<B: ViewBinding, F: Form.BaseInput>: BaseFormComponent<B, F>(), InputContract<F> {

    override fun WidgetFieldBase<*>.eventListener(item: F, identifier: String) {
    }

    /**
     * Widget setup in initializeForm happens only if this is called before it; bindView calls
     * initializeComponent first, so that is one point where it can be called.
     */
    protected fun setComponent(fieldBase: WidgetFieldBase<*>) {
        this.fieldBase = fieldBase
    }

    override fun initializeForm(item: F, identifier: String) {
        super.initializeForm(item, identifier)
        fieldBase?.let {
            val form = form
            it.setLabel(form.title)
            it.setHint(form.hint)
            it.eventListener(item, identifier)
            it.setMessage(Message(form.error, form.info))
            it.setAttributeValidation(form, identifier)
            it.setText(item)
        }
    }

    private fun WidgetFieldBase<*>.setAttributeValidation(form: F, identifier: String) {
        setMaxLength(form)
        setInputType(form)
        handleValidation(form)
        configureOnFocusChange(form)
        configureValidation(form, identifier)
        configureEnableInput(form)
    }

    private fun WidgetFieldBase<*>.handleValidation(form: F) {
        // Restores the error display on rebinding, since the flag is stored on the model.
        if (form.isShowErrorMessage) {
            showError(true)
        } else {
            showError(false)
        }
    }

    private fun WidgetFieldBase<*>.configureOnFocusChange(form: F) {
        setOnFocusChangeListener {
            // Sets only the error flag; unlike the validation callbacks, it leaves isValid
            // unchanged and sends no event.
            if (isFocused(it, form) && form.isShowErrorWhenEmpty) {
                showErrorMessage(context.getString(R.string.cu_dynamic_label_form_required_field))
                form.isShowErrorMessage = true
            }
        }
    }

    // True when the field has lost focus while its value is still empty
    private fun isFocused(hasFocus: Boolean, form: F) = !hasFocus && form.value.isEmpty()

    /**
     * The widget decides which callback fires, using the regex and the rule; each callback
     * forwards to the matching handler below with this form.
     */
    private fun WidgetFieldBase<*>.configureValidation(form: F, identifier: String) {
        onValidationListener(
            regex = form.validation.regex,
            object : ValidationListener.Validate {
                override fun notMatch(input: FieldContract, text: String) {
                    input.onNotMatch(form, text, identifier)
                }

                override fun match(input: FieldContract, text: String) {
                    input.onMatch(form, text, identifier)
                }

                override fun empty(input: FieldContract, text: String) {
                    input.onEmpty(form, text, identifier)
                }
            },
            rule = {
                checkRuleValidation(it, form)
            }
        )
    }

    private fun checkRuleValidation(text: String, form: F): Boolean {
        return if (form.validation.rule != null) {
            // && short-circuits, so the custom rule runs only when the length check passes.
            if (checkLengthValidation(text, form) && checkNotNull(form.validation.rule).invoke(text)) true else false
        } else {
            checkLengthValidation(text, form)
        }
    }

    private fun checkLengthValidation(text: String, form: F): Boolean {
        // Both bounds are inclusive: with minLength 2 and maxLength 4, "ab" and "abcd" pass, but
        // "a" and "abcde" fail.
        return text.length >= form.validation.minLength && text.length <= form.validation.maxLength
    }

    /**
     * Stores the rejected text in the model anyway, so listeners receive the invalid value.
     */
    fun FieldContract.onNotMatch(input: Form.BaseInput, text: String, identifier: String) {
        showErrorMessage()
        input.value = text
        input.isValid = false
        input.isShowErrorMessage = true
        sendEvent(identifier, input, this)
    }

    fun FieldContract.onMatch(input: Form.BaseInput, text: String, identifier: String) {
        clearInfoMessage()
        input.value = text
        input.isValid = true
        input.isShowErrorMessage = false
        sendEvent(identifier, input, this)
    }

    fun FieldContract.onEmpty(input: Form.BaseInput, text: String, identifier: String) {
        input.value = text
        input.isValid = false
        // A required field shows the error only once the model reports isAlreadyFilled, so an
        // untouched field stays quiet. An optional field drops the error but still counts as
        // invalid. An event is sent in either case.
        if (form.isRequired) {
            if (input.isAlreadyFilled) {
                showErrorMessage()
                input.isShowErrorMessage = true
            }
        } else {
            input.isShowErrorMessage = false
            showInfoMessage()
        }
        sendEvent(identifier, input, this)
    }

    protected open fun WidgetFieldBase<*>.configureEnableInput(form: F) {
        setEnabled(form.isEnable)
    }

    /**
     * The inner call takes the Int, so it resolves to the widget's own setMaxLength and does not
     * recurse into this extension.
     */
    protected open fun WidgetFieldBase<*>.setMaxLength(form: F) {
        setMaxLength(form.validation.maxLength)
    }

    protected open fun WidgetFieldBase<*>.setInputType(form: F) {
        setInputType(form.keyboardType.getId())
    }

    protected open fun WidgetFieldBase<*>.setText(item: F) {
        setText(item.value)
    }
}
