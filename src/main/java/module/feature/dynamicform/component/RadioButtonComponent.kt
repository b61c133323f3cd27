/*
 * Binds a two-option radio form item, where each option can carry its own free-text note, to a
 * RadioGroupTemplate and keeps the item's value, note and validity flags in step with what the
 * user does. initializeForm pushes titles, options, messages, note limits and masking into the
 * template, registers selection, note and validation callbacks, and then seeds the selection and
 * note from the item. Every callback changes the shared Form.RadioButton and then calls sendEvent,
 * so the surrounding form always receives the latest state. showError is the outside path for
 * forcing the error display.
 */
package module.feature.dynamicform.component

import android.view.LayoutInflater
import android.view.ViewGroup
import module.feature.dynamicform.component.base.BaseFormComponent
import module.feature.dynamicform.databinding.ViewInputRadioButtonBinding
import module.feature.dynamicform.model.Form
import module.libraries.widget.field.contract.FieldContract
import module.libraries.widget.field.contract.ValidationListener
import module.libraries.widget.field.model.Message
import module.libraries.widget.radio.WidgetRadioButton
import module.template.collection.input.RadioGroupTemplate

class RadioButtonComponent :
    BaseFormComponent<ViewInputRadioButtonBinding, Form.RadioButton>() {


    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewInputRadioButtonBinding {
        return ViewInputRadioButtonBinding.inflate(inflater, parent, false)
    }

    override fun initializeForm(item: Form.RadioButton, identifier: String) {
        viewBinding.apply {
            radioGroupTemplate.setTitle(item.title)
            // Every Pair handed to the template keeps the same order: the first element belongs to
            // option A and the second to option B.
            radioGroupTemplate.setOption(
                Pair(
                    item.radioButtonNoteA.option, item.radioButtonNoteB.option
                )
            )
            radioGroupTemplate.setMessage(Message(item.error, item.info))
            radioGroupTemplate.setMessageForNote(
                Pair(item.radioButtonNoteA.errorOption, item.radioButtonNoteB.errorOption)
            )

            // Note length limits and keyboard types are applied before masking patterns and
            // listeners are attached.
            configureAttributes(radioGroupTemplate, item)

            radioGroupTemplate.setMaskingPattern(
                Pair(
                    item.radioButtonNoteA.maskingPattern, item.radioButtonNoteB.maskingPattern
                )
            )
            radioGroupTemplate.onSelected {
                onSelected(radioGroupTemplate, item, it, identifier)
            }
            radioGroupTemplate.onNoteChanged {
                onNoteChanged(item, it, radioGroupTemplate, identifier)
            }
            configureValidation(radioGroupTemplate, item, identifier)
            // Initial validity depends only on item.value, so an empty value starts invalid with
            // its error flag set, and any non-empty value starts valid.
            handleValidation(item)
            radioGroupTemplate.setSelected(item.value)
            radioGroupTemplate.setNote(item.note)
            radioGroupTemplate.setNoteHint(Pair(item.radioButtonNoteA.noteHint, item.radioButtonNoteB.noteHint))
            // Sends the seeded state once, so the form learns this field's validity even if the
            // user never touches it.
            sendEvent(identifier, item, radioGroupTemplate)
        }
    }

    /**
     * Gives each option's note input its own maximum length and keyboard type id.
     */
    private fun configureAttributes(template: RadioGroupTemplate, item: Form.RadioButton) {
        template.setAttribute(
            Pair(
                item.radioButtonNoteA.noteValidation.maxLength, item.radioButtonNoteB.noteValidation.maxLength
            ), Pair(
                item.radioButtonNoteA.keyboardType.getId(), item.radioButtonNoteB.keyboardType.getId()
            )
        )
    }


    /**
     * The three listener branches map template results onto the item: an empty or non-matching
     * note marks it invalid, and a matching note marks it valid. The length predicates compare
     * against each option's minLength, so with a minLength of 3 the note "ab" fails and "abc"
     * passes.
     */
    private fun configureValidation(
        template: RadioGroupTemplate,
        item: Form.RadioButton,
        identifier: String,
    ) {
        template.onValidation(
            object : ValidationListener.Validate {
                override fun notMatch(input: FieldContract, text: String) {
                    onInValid(template,item, identifier)
                }

                override fun match(input: FieldContract, text: String) {
                    onValid(template,item, identifier)
                }

                override fun empty(input: FieldContract, text: String) {
                    onInValid(template,item, identifier)
                }
            }, Pair(
                item.radioButtonNoteA.noteValidation.regex, item.radioButtonNoteB.noteValidation.regex
            ), Pair({ it.length >= item.radioButtonNoteA.noteValidation.minLength },
                { it.length >= item.radioButtonNoteB.noteValidation.minLength })
        )
    }



    /**
     * Only checks whether an option is chosen; the note content plays no part here.
     */
    private fun handleValidation(item: Form.RadioButton) {
        item.isValid = item.value.isNotEmpty()
        item.isShowErrorMessage = !item.isValid
    }

    private fun onSelected(
        radioGroupTemplate: RadioGroupTemplate,
        item: Form.RadioButton,
        widgetRadioButton: WidgetRadioButton,
        identifier: String
    ) {
        radioGroupTemplate.clearErrorMessage()
        radioGroupTemplate.clearErrorMessage()
        item.value = widgetRadioButton.text
        // When the chosen text equals option A's or B's label and that option has a note, validity
        // rests only on the note being non-empty. For example, choosing A with note "" gives
        // false. Any other choice defers to the template's own valid() check.
        item.isValid = when {
            item.value == radioGroupTemplate.textA && item.radioButtonNoteA.isOptionHasNote -> {
                item.note.isNotEmpty()
            }

            item.value == radioGroupTemplate.textB && item.radioButtonNoteB.isOptionHasNote -> {
                item.note.isNotEmpty()
            }

            else -> radioGroupTemplate.valid()
        }
        // The error stays hidden right after a choice, even when isValid is false, so a fresh pick
        // never shows an error straight away.
        item.isShowErrorMessage = false
        // The note field is shown only for the chosen option, and only when that option has a
        // note.
        radioGroupTemplate.setNoteVisibility(item.value, Pair(item.radioButtonNoteA.isOptionHasNote,item.radioButtonNoteB.isOptionHasNote))
        sendEvent(identifier, item, radioGroupTemplate)
    }

    /**
     * Stores the note without recomputing isValid; note validity changes only through the
     * validation listener.
     */
    private fun onNoteChanged(item: Form.RadioButton, value: String, radioGroupTemplate: RadioGroupTemplate,identifier: String) {
        item.note = value
        sendEvent(identifier, item, radioGroupTemplate)
    }

    /**
     * Clears the note error for the selected option and reports the field as valid.
     */
    private fun onValid(
        template: RadioGroupTemplate,
        item: Form.RadioButton,
        identifier: String,
    ) {
        item.isValid = true
        item.isShowErrorMessage = false
        template.showErrorNote(item.value,Pair(item.radioButtonNoteA.isOptionHasNote,item.radioButtonNoteB.isOptionHasNote), item.isShowErrorMessage)
        sendEvent(identifier, item, template)
    }

    /**
     * Shows the note error for the selected option and reports the field as invalid.
     */
    private fun onInValid(
        template: RadioGroupTemplate,
        item: Form.RadioButton,
        identifier: String,
    ) {
        item.isValid = false
        item.isShowErrorMessage = true
        template.showErrorNote(item.value,Pair(item.radioButtonNoteA.isOptionHasNote,item.radioButtonNoteB.isOptionHasNote), item.isShowErrorMessage)
        sendEvent(identifier, item, template)
    }

    /**
     * Both casts throw ClassCastException if this is called with any other input type or field.
     * The flags are set without calling sendEvent.
     */
    override fun showError(component: Form.BaseInput, fieldContract: FieldContract) {
        val item = component as Form.RadioButton
        (fieldContract as RadioGroupTemplate).apply {
            showErrorNote(item.value,Pair(item.radioButtonNoteA.isOptionHasNote,item.radioButtonNoteB.isOptionHasNote))
        }
        item.isValid = false
        item.isShowErrorMessage = true
    }

}
