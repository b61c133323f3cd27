/*
 * Declares the setters a field widget exposes for its attributes: IME options, input type, length
 * limit, hint, label, prefix and suffix text and visibility, messages, mandatory flag, counter
 * indicator, key input and input filters. setInputType and setMessage each come in two overloads,
 * one taking raw values and one taking a typed model.
 */
package module.libraries.widget.field.contract

import android.text.InputFilter
import kotlin.Pair
import module.libraries.widget.field.keyboard.InputTypes
import module.libraries.widget.field.model.KeyInput
import module.libraries.widget.field.model.Message

internal interface FieldAttributesContract {

    fun setImeOptions(attribute: Int)

    fun setInputType(attribute: Int)

    fun setMaxLength(attribute: Int)

    fun setMessage(attribute: Pair<String, String>)

    fun setMessage(message: Message)

    fun setInputType(keyboardType: InputTypes)

    fun setKeyInput(keyInput: KeyInput)

    fun setHint(attribute: String)

    fun isFieldMandatory(isFieldMandatory: Boolean)

    fun showCounterIndicator(isShow: Boolean)

    fun setPrefix(attribute: String)

    fun showPrefix(isShowPrefix: Boolean)

    fun setSuffix(attribute: String)

    fun setLabel(attribute: String)

    fun showSuffix(isShowSuffix: Boolean)

    fun setInputFilters(filters: Array<InputFilter>)
}
