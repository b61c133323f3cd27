/*
 * Holds a field widget's display and input settings as separate state flows, one per setter of
 * FieldAttributesContract, for a view to collect. Each setter only replaces its flow's value, so
 * repeated calls keep the last value, and StateFlow skips a value equal to the current one.
 * Nothing is validated: lengths, type ids and texts pass through unchanged. The overloaded
 * setInputType and setMessage write to different flows, so calling one overload leaves the other
 * overload's flow untouched.
 */
package module.libraries.widget.field.viewmodel

import android.text.InputFilter
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import module.libraries.widget.field.contract.FieldAttributesContract
import module.libraries.widget.field.keyboard.InputTypes
import module.libraries.widget.field.model.KeyInput
import module.libraries.widget.field.model.Message

class FieldAttributeViewModel: ViewModel(), FieldAttributesContract {

    val label: MutableStateFlow<String> = MutableStateFlow("")
    val hint: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Starts at 0 until setMaxLength is called, and no check here keeps it positive.
     */
    val maxLength: MutableStateFlow<Int> = MutableStateFlow(0)
    val inputType: MutableStateFlow<Int> = MutableStateFlow(0)
    val keyboardType: MutableStateFlow<InputTypes> = MutableStateFlow(InputTypes.Free)
    /**
     * Seeded from the id of InputTypes.Free, the same type keyboardType starts with, until
     * setImeOptions replaces it.
     */
    val imeiOptions: MutableStateFlow<Int> = MutableStateFlow(InputTypes.Free.getId())
    /**
     * Fed only by the Pair overload of setMessage, while the Message overload writes message, so
     * the two flows never mirror each other.
     */
    val deprecatedMessage: MutableStateFlow<Pair<String, String>> = MutableStateFlow(Pair("", ""))
    val message: MutableStateFlow<Message> = MutableStateFlow(Message("", ""))
    val showCounterIndicator: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isFieldMandatory: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Holds the prefix text itself, while isShowPrefix holds its visibility; the prefix starts
     * visible but the suffix starts hidden.
     */
    val isSetPrefix: MutableStateFlow<String> = MutableStateFlow("")
    val isShowPrefix: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isSetSuffix: MutableStateFlow<String> = MutableStateFlow("")
    val isShowSuffix: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Arrays compare by reference, so setting a new array with the same filters still emits, while
     * passing the same array instance again does not.
     */
    val inputFilters: MutableStateFlow<Array<InputFilter>> = MutableStateFlow(arrayOf())
    val keyInput: MutableStateFlow<KeyInput> = MutableStateFlow(KeyInput.Default)

    override fun setLabel(attribute: String) {
        label.value = attribute
    }

    override fun setHint(attribute: String) {
        hint.value = attribute
    }

    override fun setMaxLength(attribute: Int) {
        maxLength.value = attribute
    }

    override fun setInputType(attribute: Int) {
        inputType.value = attribute
    }

    /**
     * Writes keyboardType, not the integer inputType flow, so the two input type settings stay
     * independent.
     */
    override fun setInputType(keyboardType: InputTypes) {
        this.keyboardType.value = keyboardType
    }

    override fun setImeOptions(attribute: Int) {
        imeiOptions.value = attribute
    }

    override fun setMessage(attribute: Pair<String, String>) {
        deprecatedMessage.value = attribute
    }

    override fun setMessage(message: Message) {
        this.message.value = message
    }

    override fun showCounterIndicator(isShow: Boolean) {
        this.showCounterIndicator.value = isShow
    }

    override fun isFieldMandatory(isFieldMandatory: Boolean) {
        this.isFieldMandatory.value = isFieldMandatory
    }

    override fun setPrefix(attribute: String) {
        this.isSetPrefix.value = attribute
    }

    override fun showPrefix(isShowPrefix: Boolean) {
        this.isShowPrefix.value = isShowPrefix
    }

    override fun setSuffix(attribute: String) {
        this.isSetSuffix.value = attribute
    }

    override fun showSuffix(isShowSuffix: Boolean) {
        this.isShowSuffix.value = isShowSuffix
    }

    override fun setInputFilters(filters: Array<InputFilter>) {
        this.inputFilters.value = filters
    }

    override fun setKeyInput(keyInput: KeyInput) {
        this.keyInput.value = keyInput
    }
}
