package module.libraries.widget.field.renderer

import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import java.util.TreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import module.libraries.utilities.extension.orZero
import module.libraries.widget.field.contract.FieldAttributesContract
import module.libraries.widget.field.filters.MaxLengthFilter
import module.libraries.widget.field.keyboard.InputTypes
import module.libraries.widget.field.model.FieldView
import module.libraries.widget.field.model.KeyInput
import module.libraries.widget.field.model.Message
import module.libraries.widget.field.viewmodel.FieldAttributeViewModel
import module.libraries.widget.label.showOrHide
import module.libraries.widget.utilities.showOrGone

/**
 * This implementation is
 * for manage field attribute from view side
 */
class FieldAttribute(
    private val fieldViewAttribute: FieldView.Attribute,
    private val fieldAttributeViewModel: FieldAttributeViewModel,
    private val scope: CoroutineScope
) : FieldAttributesContract {

    /**
     * Companion object to declare all references
     */
    internal companion object {
        const val DEFAULT_MAX_LENGTH = 100
        const val DEFAULT_ACTION_TYPE = EditorInfo.IME_ACTION_DONE
        const val DEFAULT_EMPTY_STRING = ""
    }

    /**
     * All local field implementation here
     */
    internal var isFieldMandatory = false
    internal var isShowPrefix = false
    internal var errorMessage: String = DEFAULT_EMPTY_STRING
    internal var helperMessage: String = DEFAULT_EMPTY_STRING
    private var labelField: String = DEFAULT_EMPTY_STRING
    private var hintField: String = DEFAULT_EMPTY_STRING

    /**
     * Max length field starts at the default value
     */
    internal var maxLengthField: Int = DEFAULT_MAX_LENGTH
    /**
     * Keyed by filter class name, so each filter class is stored once and a newer one replaces the
     * older. TreeMap iterates in key order, so the array given to the edit area is sorted by class
     * name, not by insertion order.
     */
    internal val inputFilters: TreeMap<String, InputFilter> = TreeMap()
    private var inputTypeField: Int = InputTypes.Free.getId()
    private var actionTypeField: Int = DEFAULT_ACTION_TYPE

    /**
     * Initialize, observe, and connect with
     * [FieldAttributeViewModel]
     */
    fun initializeObserver() {
        fieldAttributeViewModel.apply {
            label.onEach(::setLabel).launchIn(scope)
            hint.onEach(::setHint).launchIn(scope)
            maxLength.onEach(::setMaxLength).launchIn(scope)
            inputFilters.onEach(::setInputFilters).launchIn(scope)
            inputType.onEach(::setInputType).launchIn(scope)
            // Both inputType and keyboardType write the same edit area input type, so whichever
            // emits last wins.
            keyboardType.onEach(::setInputType).launchIn(scope)
            imeiOptions.onEach(::setImeOptions).launchIn(scope)
            // The deprecated and current message flows share one setter, so the latest emission of
            // either replaces the shown message.
            deprecatedMessage.onEach(::setMessage).launchIn(scope)
            message.onEach(::setMessage).launchIn(scope)
            showCounterIndicator.onEach(::showCounterIndicator).launchIn(scope)
            isFieldMandatory.onEach(::isFieldMandatory).launchIn(scope)
            isSetPrefix.onEach(::setPrefix).launchIn(scope)
            isShowPrefix.onEach(this@FieldAttribute::showPrefix).launchIn(scope)
            isSetSuffix.onEach(::setSuffix).launchIn(scope)
            isShowSuffix.onEach(this@FieldAttribute::showSuffix).launchIn(scope)
            keyInput.onEach(::setKeyInput).launchIn(scope)
        }
    }

    /**
     * Set the label of the field
     * @param attribute
     */
    override fun setLabel(attribute: String) {
        labelField = attribute
        fieldViewAttribute.labelArea?.text = labelField
    }

    /**
     * Set the hint of the field
     * @param attribute
     */
    override fun setHint(attribute: String) {
        hintField = attribute
        fieldViewAttribute.editArea.hint = hintField
    }

    /**
     * Set the [MaxLengthFilter] of the field
     * @param attribute
     */
    override fun setMaxLength(attribute: Int) {
        // Zero or negative lengths are ignored, and the previous max and filters stay in place.
        if (attribute > 0) {
            maxLengthField = attribute
            setInputFilters(MaxLengthFilter(maxLength = maxLengthField).filters())
            fieldViewAttribute.apply {
                // For example, 12 typed characters and a max of 100 show "12/100". A null text
                // counts as 0.
                counterIndicator?.text =
                    buildString { append(editArea.text?.length.orZero(), '/', maxLengthField) }
            }
        }
    }

    /**
     * Set the [InputFilter] of the field
     * @param filters array of [InputFilter]
     */
    override fun setInputFilters(filters: Array<InputFilter>) {
        filters.forEach { inputFilter ->
            when (inputFilter) {
                is InputFilter.LengthFilter -> handleMaxLengthInputFilter(inputFilter)
                else -> {
                    val className = inputFilter.javaClass.name
                    inputFilters[className] = inputFilter
                }
            }
        }
        // The whole map is pushed every call, so filters from earlier calls stay applied along
        // with the new ones.
        fieldViewAttribute.apply {
            editArea.filters = inputFilters.getInputFilters()
        }
    }

    /**
     * Store the [InputFilter.LengthFilter]
     * unless one with the same max is already stored
     */
    private fun handleMaxLengthInputFilter(lengthFilter: InputFilter.LengthFilter) {
        val inputFilter = inputFilters[lengthFilter.javaClass.name] as? InputFilter.LengthFilter
        val maxValueInputFilter = inputFilter?.max
        // Store the filter when none is stored yet or its max differs. An equal max keeps the
        // stored instance. A null stored max makes the test true on both sides of the or.
        if (maxValueInputFilter.orZero() != lengthFilter.max || maxValueInputFilter == null) {
            // Subclasses of LengthFilter are keyed by their own class name, so they sit beside a
            // plain LengthFilter instead of replacing it.
            val className = lengthFilter.javaClass.name
            inputFilters[className] = lengthFilter
        }
    }

    /**
     * An extension function to
     * get all the [InputFilter] that has been inserted
     */
    private fun MutableMap<String, InputFilter>.getInputFilters(): Array<InputFilter> {
        var filters = arrayOf<InputFilter>()
        forEach {
            filters += it.value
        }
        return filters
    }

    /**
     * Set the InputType of the field
     * @param attribute [Int]
     */
    override fun setInputType(attribute: Int) {
        inputTypeField = attribute
        fieldViewAttribute.apply {
            // On a TextView, setting inputType also replaces its key listener, so a custom key
            // input applied earlier can be overridden.
            editArea.inputType = inputTypeField
        }
    }

    /**
     * Set the InputType of the field
     * @param keyboardType [InputTypes.id]
     */
    override fun setInputType(keyboardType: InputTypes) {
        inputTypeField = keyboardType.getId()
        fieldViewAttribute.apply {
            editArea.inputType = inputTypeField
        }
    }

    /**
     * Set the ImeOptions of the field
     * @param attribute [Int]
     */
    override fun setImeOptions(attribute: Int) {
        actionTypeField = attribute
        fieldViewAttribute.apply {
            editArea.imeOptions = actionTypeField
        }
    }

    /**
     * Set the message of the field
     * @param attribute [Pair] object of String
     */
    override fun setMessage(attribute: Pair<String, String>) {
        setMessage(Message(attribute.first, attribute.second))
    }

    /**
     * Set the message of the field
     *
     * @param message Message
     */
    override fun setMessage(message: Message) {
        val (errorMessage, helperMessage) = message
        // Any message, even one with empty strings, marks the field as mandatory. A later
        // isFieldMandatory value can turn this off again.
        isFieldMandatory = true
        this.errorMessage = errorMessage
        this.helperMessage = helperMessage
        // Only the helper text decides the message area's visibility. The error text is only
        // stored.
        fieldViewAttribute.messageArea?.showOrHide(this.helperMessage)
    }

    /**
     * Set the visibility of the field counter indicator
     * @param isShow [Boolean] value
     */
    override fun showCounterIndicator(isShow: Boolean) {
        fieldViewAttribute.counterIndicator?.showOrGone(isShow)
    }

    /**
     * Set the mandatory of the field
     * @param isFieldMandatory [Boolean] value
     */
    override fun isFieldMandatory(isFieldMandatory: Boolean) {
        this.isFieldMandatory = isFieldMandatory
    }

    /**
     * Set the prefix of the field
     * @param attribute [String] of prefix
     */
    override fun setPrefix(attribute: String) {
        fieldViewAttribute.prefixArea?.showOrHide(attribute)
        // Visibility is read after showOrHide, so the view model gets the state that was actually
        // applied. With no prefix area this is false.
        fieldAttributeViewModel.showPrefix(
            fieldViewAttribute.prefixArea?.visibility == View.VISIBLE
        )
    }

    /**
     * Show the prefix
     * @param isShowPrefix [Boolean] value
     */
    override fun showPrefix(isShowPrefix: Boolean) {
        this.isShowPrefix = isShowPrefix
        fieldViewAttribute.prefixArea?.showOrGone(this.isShowPrefix)
    }

    /**
     * Set the suffix of the field
     * @param attribute [String] of suffix
     */
    override fun setSuffix(attribute: String) {
        fieldViewAttribute.suffixArea?.showOrHide(attribute)
        // Same as the prefix: the suffix area's resulting visibility goes back to the view model,
        // and it is false when there is no suffix area.
        fieldAttributeViewModel.showSuffix(
            fieldViewAttribute.suffixArea?.visibility == View.VISIBLE
        )
    }

    /**
     * Show the suffix
     * @param isShowSuffix [Boolean] value
     */
    override fun showSuffix(isShowSuffix: Boolean) {
        fieldViewAttribute.suffixArea?.showOrGone(isShowSuffix)
    }

    /**
     * Set the key input see [android.text.method.KeyListener]
     */
    override fun setKeyInput(keyInput: KeyInput) {
        // Default leaves the edit area's current key listener unchanged.
        if (keyInput !is KeyInput.Default) {
            fieldViewAttribute.editArea.keyListener = keyInput.keyListener
        }
    }
}
