/*
 * Abstract base for a labelled text-input widget built on a ConstraintLayout. Subclasses supply
 * the layout binding and attach its child views. The widget reads XML attributes and passes them,
 * and later setter calls, to an attribute view model and a text-modifier view model;
 * FieldAttribute and FieldModifier observe these on a main-thread coroutine scope and apply them
 * to the views. Each text change updates the counter, the clear button, the modifier state and
 * validation. Focus, enable and message calls pick a background drawable through FieldState, and
 * child view state is saved inside this view's own bundle.
 */
package module.libraries.widget.field

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.method.SingleLineTransformationMethod
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import module.libraries.utilities.extension.orZero
import module.libraries.widget.R
import module.libraries.widget.field.contract.FieldAttributesContract
import module.libraries.widget.field.contract.FieldContract
import module.libraries.widget.field.contract.FieldModifierContract
import module.libraries.widget.field.contract.InputContract
import module.libraries.widget.field.contract.ValidationContract
import module.libraries.widget.field.contract.ValidationListener
import module.libraries.widget.field.keyboard.InputTypes
import module.libraries.widget.field.model.FieldView
import module.libraries.widget.field.model.KeyInput
import module.libraries.widget.field.model.Message
import module.libraries.widget.field.model.TextChanged
import module.libraries.widget.field.renderer.FieldAttribute
import module.libraries.widget.field.renderer.FieldModifier
import module.libraries.widget.field.state.FieldState
import module.libraries.widget.field.utilities.onTextChanged
import module.libraries.widget.field.utilities.validate
import module.libraries.widget.field.viewmodel.FieldAttributeViewModel
import module.libraries.widget.field.viewmodel.FieldModifierViewModel
import module.libraries.widget.label.showOrHide
import module.libraries.widget.utilities.getAttribute
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.showOrGone
import java.util.Locale

/**
 * The constructor calls initializeComponent through init, so subclass overrides run before the
 * subclass's own property initializers.
 */
abstract class WidgetFieldBase<Binding : ViewBinding> @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, set, defStyleAttr),
    FieldContract,
    InputContract,
    FieldModifierContract,
    FieldAttributesContract,
    ValidationContract<Binding> {

    companion object {
        const val DEFAULT_EMPTY_STRING = ""

        private const val SPARSE_STATE_KEY = "SPARSE_STATE_KEY"
        private const val SUPER_STATE_KEY = "SUPER_STATE_KEY"
    }

    protected val defaultLocale = Locale("in", "ID")

    open var prefixText: String = DEFAULT_EMPTY_STRING
    open var suffixText: String = DEFAULT_EMPTY_STRING

    /**
     * The first access calls bindLayout. This happens inside the init block, so bindLayout must
     * not depend on subclass fields.
     */
    protected val viewBinding by lazy { bindLayout() }
    val editArea by lazy { editText }

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others. Main.immediate
     * runs work at once when the caller is already on the main thread.
     */
    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

    private val fieldModifierViewModel by lazy { FieldModifierViewModel() }
    private val fieldModifier by lazy { FieldModifier(FieldView.Modifier(editArea), fieldModifierViewModel, scope) }

    private val fieldAttributeViewModel by lazy { FieldAttributeViewModel() }
    /**
     * The constructor arguments are evaluated when this is first accessed, so FieldView.Attribute
     * receives the view references held at that moment. Assigning prefixArea, suffixArea or
     * messageArea afterwards does not reach it. Attach views inside initializeComponent.
     */
    internal val fieldAttribute by lazy {
        FieldView.Attribute(
            editArea,
            messageArea,
            counterIndicator,
            labelArea,
            prefixArea,
            suffixArea
        ).run { FieldAttribute(this, fieldAttributeViewModel, scope) }

    }

    internal var counterIndicator: AppCompatTextView? = null

    private var labelArea: AppCompatTextView? = null
    private var messageArea: AppCompatTextView? = null

    internal var inputArea: ConstraintLayout? = null

    private var iconAction: AppCompatImageView? = null
    private var clearAction: AppCompatImageView? = null

    private var prefixArea: AppCompatTextView? = null
    private var suffixArea: AppCompatTextView? = null

    private var onFocusChangeListener: ((hasFocus: Boolean) -> Unit)? = null
    private var onChangedListener: ((text: String) -> Unit)? = null

    private var isFieldEnabled: Boolean = true
    private var isFieldHasFocus = false

    /**
     * Set only through setValid. updateFocus reads it to decide whether leaving the field shows
     * the error background.
     */
    private var validInput: Boolean = false
    /**
     * Becomes true the first time the text is non-empty and is never reset here. This keeps an
     * untouched mandatory field from turning red on blur.
     */
    private var isAlreadyFilled = false
    private var isFieldReadOnly = false

    /**
     * Disabling onChanged completely
     */
    private var onChangedDisabled = false
    /**
     * Passed unchanged to the validate utility. It stays empty unless one of the regex
     * onValidationListener overloads sets it.
     */
    private var regex: String = ""

    /**
     * Need to initializeView <br>
     * example: <br>
     * override fun MyOwnViewBinding.initializeComponent() {
     *
     *      // implementation goes here
     * }
     */
    protected abstract fun Binding.initializeComponent()

    /**
     * Need to bind layout View <br>
     * example: <br>
     * override fun bindLayout() : MyOwnViewBinding {
     *
     *      // implementation goes here
     * }
     */
    abstract fun bindLayout(): Binding

    /**
     * Order matters. The views must exist and the listeners must be wired first. Attributes are
     * then pushed into the view models. The observers start only after that.
     */
    init {
        initializeView()
        initializeAttributes(set, defStyleAttr)

        fieldAttribute.initializeObserver()
        fieldModifier.initializeObserver()
    }


    /**
     * initializeComponent is expected to call setComponentInputField and the add* methods, because
     * initializeEvent then wires listeners onto whatever views are set at that point.
     */
    private fun initializeView() {
        viewBinding.initializeComponent()
        initializeEvent()
    }

    protected open fun initializeEvent() {
        handleTextChanged()
        handleClearAction()
        handleIconAction()
        handleFocusChanged()
    }

    /**
     * Every parameter defaults to null. A view left null simply disables its feature, because all
     * uses go through safe calls.
     */
    protected fun setComponentInputField(
        inputLabel: AppCompatTextView? = null,
        inputArea: ConstraintLayout? = null,
        inputError: AppCompatTextView? = null,
        inputClear: AppCompatImageView? = null,
        counterText: AppCompatTextView? = null,
    ): WidgetFieldBase<Binding> {

        this.apply {
            this.labelArea = inputLabel
            this.messageArea = inputError

            this.inputArea = inputArea
            this.clearAction = inputClear

            this.counterIndicator = counterText
        }

        return this@WidgetFieldBase
    }

    private fun initializeAttributes(set: AttributeSet?, defStyleAttr: Int) {
        // Without an AttributeSet, for example when built in code, no defaults are pushed here and
        // the view models keep their own initial values.
        set?.let {
            val attributes = getAttribute(
                it,
                R.styleable.widget_field_attributes,
                defStyleAttr
            )

            attributes
                .apply {
                    setLabel(getString(R.styleable.widget_field_attributes_fieldLabel) ?: DEFAULT_EMPTY_STRING)
                    setHint(getString(R.styleable.widget_field_attributes_fieldHint) ?: DEFAULT_EMPTY_STRING)

                    // Falls back to FieldAttribute.DEFAULT_MAX_LENGTH, to the id of
                    // InputTypes.Free and to IME_ACTION_DONE when the attribute is absent.
                    setMaxLength(getInteger(R.styleable.widget_field_attributes_fieldMaxLength, FieldAttribute.DEFAULT_MAX_LENGTH))
                    setInputType(getInteger(R.styleable.widget_field_attributes_fieldInputType, InputTypes.Free.getId()))
                    setImeOptions(getInteger(R.styleable.widget_field_attributes_fieldAction, EditorInfo.IME_ACTION_DONE))

                    setMessage(
                        Message(
                            getString(R.styleable.widget_field_attributes_fieldError).orEmpty(),
                            getString(R.styleable.widget_field_attributes_fieldHelper).orEmpty()
                        )
                    )

                    // This call reads fieldAttribute.maxLengthField, so the attribute renderer is
                    // created here, before the observers start.
                    showCounterIndicator(getBoolean(R.styleable.widget_field_attributes_fieldShowCounterIndicator, false))
                    isFieldMandatory(getBoolean(R.styleable.widget_field_attributes_fieldMandatory, false))

                    setPrefix(getString(R.styleable.widget_field_attributes_fieldPrefix) ?: DEFAULT_EMPTY_STRING)
                    setSuffix(getString(R.styleable.widget_field_attributes_fieldSuffix) ?: DEFAULT_EMPTY_STRING)

                    // The typed attribute array is given back to the framework, so no read may
                    // follow this call.
                    recycle()
                }
        }
    }

    override fun setInputType(attribute: Int) = fieldAttributeViewModel.setInputType(attribute)
    override fun setInputType(keyboardType: InputTypes) = fieldAttributeViewModel.setInputType(keyboardType)

    override fun setHint(attribute: String) = fieldAttributeViewModel.setHint(attribute)
    override fun setImeOptions(attribute: Int) = fieldAttributeViewModel.setImeOptions(attribute)

    override fun setMaxLength(attribute: Int) = fieldAttributeViewModel.setMaxLength(attribute)
    override fun setLabel(attribute: String) = fieldAttributeViewModel.setLabel(attribute)

    @Deprecated(
        "use setMessage with Message argument instead",
        ReplaceWith("setMessage(Message(attribute.first, attribute.second))", "module.libraries.widget.field.model.Message")
    )
    override fun setMessage(attribute: Pair<String, String>) = fieldAttributeViewModel.setMessage(attribute)
    override fun setMessage(message: Message) = fieldAttributeViewModel.setMessage(message)

    override fun showCounterIndicator(isShow: Boolean) {
        fieldAttributeViewModel.showCounterIndicator(isShow)
        // Shows the current length over the maximum. For example, 3 characters with maxLengthField
        // 20 gives "3/20".
        counterIndicator?.text = "${editArea.text?.length.orZero()}/${fieldAttribute.maxLengthField}"
    }

    override fun isFieldMandatory(isFieldMandatory: Boolean) = fieldAttributeViewModel.isFieldMandatory(isFieldMandatory)

    /**
     * The value is kept in prefixText as well so subclasses can read it without going through the
     * view model.
     */
    override fun setPrefix(attribute: String) {
        prefixText = attribute
        fieldAttributeViewModel.setPrefix(prefixText)
    }

    override fun setSuffix(attribute: String) {
        suffixText = attribute
        fieldAttributeViewModel.setSuffix(suffixText)
    }

    override fun showPrefix(isShowPrefix: Boolean) {
        fieldAttributeViewModel.showPrefix(isShowPrefix)
    }

    override fun showSuffix(isShowSuffix: Boolean) {
        fieldAttributeViewModel.showSuffix(isShowSuffix)
    }

    override fun setKeyInput(keyInput: KeyInput) = fieldAttributeViewModel.setKeyInput(keyInput)

    override fun setOnFocusChangeListener(onFocusChangeListener: (hasFocus: Boolean) -> Unit) {
        this.onFocusChangeListener = onFocusChangeListener
    }

    /**
     * Throws UnsupportedOperationException unless an icon view was attached first with
     * addIconAction.
     */
    override fun setActionListener(icon: Int, actionListener: (readOnlyTextInput: View) -> Unit) =
        iconAction?.let {
            it.showOrGone(icon)
            this.actionListener = actionListener
        } ?: throw UnsupportedOperationException()

    private var actionListener: ((readOnlyTextInput: View) -> Unit)? = null

    private var ruleListener: ((text: String) -> Boolean)? = null
    private var validationListener: ValidationListener.Validate? = null

    /**
     * Registered once during init. Every change marks the field as filled. While the field is
     * read-only, that is the only effect.
     */
    private fun handleTextChanged() =
        editArea.onTextChanged { it.run {
            if (charSequence.isNotEmpty()) isAlreadyFilled = true
            if (!onChangedDisabled && !isFieldReadOnly){
                // Typing "abc" with a maximum of 10 shows "3/10". The clear button follows the
                // enabled flag rather than focus here.
                counterIndicator?.text = "${charSequence.length}/${fieldAttribute.maxLengthField}"
                configureButtonCloseVisibility(isFieldEnabled, charSequence)
                fieldModifierViewModel.updateState(charSequence)
                // Runs validation through onTextChanged. The cursor is then placed again through
                // setSelection, which clamps it to the text length.
                onTextChanged(this)
                // Re-set selection
                setSelection(editArea.selectionStart)
            }
            else if (onChangedDisabled && !isFieldReadOnly) {
                // *Disabling onChanged completely
                updateSelectionWhenTextDisabled(TextChanged(charSequence, start, end, count))
            }
        } }

    /**
     * The clear button starts hidden. Clicking it clears the text before calling clearListener, so
     * the listener sees an empty field.
     */
    private fun handleClearAction() {
        clearAction?.let {
            it.setOnClickListener {
                clearText()
                clearListener?.invoke()
            }
            it.gone()
        }
    }

    private var clearListener: (() -> Unit)? = null

    /**
     * requestFocus runs first so the focus listener updates the background before actionListener
     * receives the clicked view.
     */
    private fun handleIconAction() {
        // icon on click action: focus the field, then notify the action listener
        iconAction?.setOnClickListener {
            editText.requestFocus()
            actionListener?.invoke(it)
        }
    }

    /**
     * The caller's callback runs first, then the background follows the state chosen by
     * updateFocus. The clear button is shown only while focused and not hidden by
     * isHideClearAction.
     */
    private fun handleFocusChanged() {
        editArea.setOnFocusChangeListener { _, hasFocus ->
            onFocusChangeListener?.invoke(hasFocus)
            setAreaBackground(updateFocus(hasFocus))

            configureButtonCloseVisibility(hasFocus, editArea.text.toString())
        }
    }

    /**
     * A null sequence counts as empty. With the default isHideClearAction, this means an empty
     * field keeps the button hidden.
     */
    private fun configureButtonCloseVisibility(isNeededShowing: Boolean, charSequence: CharSequence?) {
        clearAction?.isVisible = isNeededShowing && !(isHideClearAction(charSequence ?: ""))
    }

    /**
     * Return true to hide the clearAction (close button); <br/>
     * False to show
     */
    protected open fun isHideClearAction(charSequence: CharSequence): Boolean = charSequence.isEmpty()

    /**
     * The branches are exclusive. Leaving the field with typed text, validInput false and the
     * field mandatory gives Error. Gaining focus always gives Selected, even when the input is
     * invalid. Every other case gives Unselected.
     */
    private fun updateFocus(isFocus: Boolean): FieldState {
        isFieldHasFocus = isFocus

        return when {
            !isFocus && !validInput && isAlreadyFilled && fieldAttribute.isFieldMandatory -> FieldState.Error
            isFocus -> FieldState.Selected
            else -> FieldState.Unselected
        }
    }

    /**
     * Validates the field whenever its text changes.
     * */
    override fun onTextChanged(textChanged: TextChanged) {
        validate(textChanged.charSequence.toString())
    }

    override fun validate(text: String) {
        // Calls the imported validate extension rather than this method, because the six arguments
        // select the utility overload. It receives the rule, the listeners, the change listener
        // and the regex.
        this@WidgetFieldBase.validate(
            text,
            isEnableForUpdateText(),
            ruleListener,
            validationListener,
            onChangedListener,
            regex
        )
    }

    /**
     * Only does something when the field is read-only. The text listener skips validation in that
     * mode, so values set in code are validated here through the three-argument utility overload.
     */
    protected open fun validateInputFieldForReadOnly(text: String) = isFieldReadOnly.let {
        if (it)
            validate(
                text,
                ruleListener,
                validationListener
            )
    }

    /**
     * Can be use for
     * textChanged
     * updateValue (setText)
     * */
    protected open fun isEnableForUpdateText() = editArea.hasFocus() || editArea.isAttachedToWindow

    fun addIconAction(iconAction: AppCompatImageView): WidgetFieldBase<Binding> {
        this.iconAction = iconAction

        return this@WidgetFieldBase
    }

    fun addPrefixField(prefixField: AppCompatTextView): WidgetFieldBase<Binding> {
        this.prefixArea = prefixField

        return this@WidgetFieldBase
    }

    fun addSuffixField(suffixArea: AppCompatTextView): WidgetFieldBase<Binding> {
        this.suffixArea = suffixArea

        return this@WidgetFieldBase
    }

    /**
     * Disabling sets the Disable background and hides the clear button. Enabling shows the clear
     * button again only if the field has focus and the text is non-empty. super.setEnabled runs
     * last, after the child views and the label color are updated.
     */
    override fun setEnabled(enabled: Boolean) {
        setAreaBackground(if (enabled) FieldState.Unselected else FieldState.Disable)

        editArea.isEnabled = enabled
        configureButtonCloseVisibility(enabled && editArea.hasFocus(), editArea.text)

        isFieldEnabled = enabled
        labelArea?.setTextColor(
            if (enabled)
                ContextCompat.getColor(context, R.color.carbon_massive)
            else
                ContextCompat.getColor(context, R.color.carbon_root)
        )

        super.setEnabled(enabled)
    }

    fun initializeEmptyFirst(): WidgetFieldBase<Binding> {
        clearText()

        return this@WidgetFieldBase
    }

    /**
     * Error, and any state not listed above, selects the error drawable. Nothing happens when
     * inputArea was never set.
     */
    open fun setAreaBackground(state: FieldState): WidgetFieldBase<Binding> = this@WidgetFieldBase
        .apply {
            when (state) {
                FieldState.Selected -> inputArea?.setBackgroundResource(R.drawable.sp_widget_field_selected)
                FieldState.Unselected -> inputArea?.setBackgroundResource(R.drawable.sp_widget_field_unselected)
                FieldState.Disable -> inputArea?.setBackgroundResource(R.drawable.sp_widget_field_disabled)
                else -> inputArea?.setBackgroundResource(R.drawable.sp_widget_field_error)
            }
        }

    fun onChangedListener(listener: (text: String) -> Unit) {
        this.onChangedListener = listener
    }

    /**
     * true shows fieldAttribute.errorMessage, false shows fieldAttribute.helperMessage.
     */
    override fun showError(isError: Boolean) = if (isError) showErrorMessage() else showInfoMessage()

    /**
     * The message view is enabled for info and disabled for error and warning. The background
     * follows focus first, then the enabled flag.
     */
    private fun showInfo() {
        messageArea?.isEnabled = true

        when {
            isFieldHasFocus -> setAreaBackground(FieldState.Selected)
            isFieldEnabled -> setAreaBackground(FieldState.Unselected)
            else -> setAreaBackground(FieldState.Disable)
        }
    }

    private fun showError() {
        messageArea?.isEnabled = false

        if (isFieldEnabled) setAreaBackground(FieldState.Error) else setAreaBackground(FieldState.Disable)
    }

    /**
     * Same message-view state as an error, but the background stays Unselected instead of Error.
     */
    private fun showWarning() {
        messageArea?.isEnabled = false

        if (isFieldEnabled) setAreaBackground(FieldState.Unselected) else setAreaBackground(FieldState.Disable)
    }

    /**
     * Each message method does nothing at all when no message view was attached.
     */
    override fun showErrorMessage(errorText: CharSequence) {
        messageArea?.let { messageField ->
            messageField.showOrHide(errorText.toString())
            showError()
        }
    }

    override fun showInfoMessage(infoText: CharSequence) {
        messageArea?.let { messageField ->
            messageField.showOrHide(infoText.toString())
            showInfo()
        }
    }

    override fun showErrorMessage() {
        messageArea?.let { messageField ->
            messageField.showOrHide(fieldAttribute.errorMessage)
            showError()
        }
    }

    override fun showInfoMessage() {
        messageArea?.let { messageField ->
            messageField.showOrHide(fieldAttribute.helperMessage)
            showInfo()
        }
    }

    /**
     * A warning reuses the configured error text.
     */
    override fun showWarningMessage() {
        messageArea?.let { messageField ->
            messageField.showOrHide(fieldAttribute.errorMessage)
            showWarning()
        }
    }

    /**
     * Clears the text, then showError(false) calls showInfoMessage. The net result is that the
     * helper message is displayed again with the info background.
     */
    override fun clearErrorMessage() {
        messageArea?.let { messageField ->
            messageField.showOrHide(DEFAULT_EMPTY_STRING)
            showError(false)
        }
    }

    /**
     * Behaves exactly like clearErrorMessage: the helper message comes back after the clear.
     */
    override fun clearInfoMessage() {
        messageArea?.let { messageField ->
            messageField.showOrHide(DEFAULT_EMPTY_STRING)
            showError(false)
        }
    }

    override fun valid(): Boolean = validInput
    override fun setValid(valid: Boolean) {
        this.validInput = valid
    }

    /**
     * Disable onChanged
     */
    fun onChangedDisable(disable: Boolean) {
        // When true, text changes skip the counter, validation and the change listener, and only
        // the selection is updated.
        this.onChangedDisabled = disable
    }

    /**
     * The value goes through the modifier view model. Validation then reads the text property,
     * meaning the edit area's current content, and not textValue directly.
     */
    override fun setText(textValue: CharSequence) {
        fieldModifierViewModel.setText(textValue)
        // but still can be change by validation purpose
        validateInputFieldForReadOnly(text)
    }

    override fun updateText(textValue: CharSequence) {
        fieldModifierViewModel.updateText(textValue)
        // but still can be change by validation purpose
        validateInputFieldForReadOnly(text)
    }

    override fun appendText(textValue: CharSequence) {
        fieldModifierViewModel.appendText(textValue)
        // but still can be change by validation purpose
        validateInputFieldForReadOnly(text)
    }

    override fun clearText() = fieldModifierViewModel.clearText()

    override val text get() = editArea.text.toString()

    /**
     * The index is clamped to the text length. For example, index 8 on a 5-character text puts the
     * cursor at 5.
     */
    open fun setSelection(index: Int) {
        val editable = editArea.text

        val isExceededEditable = index > editArea.text?.length.orZero()
        val maxLengthText = editable?.length.orZero()

        Selection.setSelection(
            editArea.text as Spannable,
            if (isExceededEditable) maxLengthText else index
        )
    }

    /*
    ***********************************************
    * Saves and restores the child view states together
    * with this view's own state
    *************************************************** */

    override fun onSaveInstanceState(): Parcelable? {
        // Own state and child state go into one bundle under separate keys, so the children's
        // state travels with this view.
        val bundle = Bundle()
        bundle.putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState())
        bundle.putSparseParcelableArray(SPARSE_STATE_KEY, saveChildViewStates())

        return bundle
    }

    /**
     * A state that is not a Bundle is passed to super unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        var superState: Parcelable? = state
        
        if (superState is Bundle) {
            superState.getSparseParcelableArray<Parcelable>(SPARSE_STATE_KEY)?.also { restoreChildViewStates(it) }
            superState = superState.getParcelable(SUPER_STATE_KEY)
        }
        super.onRestoreInstanceState(superState)
    }

    /**
     * Each child writes into the shared array under its view id.
     */
    fun ViewGroup.saveChildViewStates(): SparseArray<Parcelable> {
        val childViewStates = SparseArray<Parcelable>()
        children.forEach { child -> child.saveHierarchyState(childViewStates) }

        return childViewStates
    }

    fun ViewGroup.restoreChildViewStates(childViewStates: SparseArray<Parcelable>) {
        children.forEach { child -> child.restoreHierarchyState(childViewStates) }
    }

    /**
     * Freezing and thawing only this view stops the framework from saving the children by id on
     * its own. They are handled through the bundle instead, so two instances of this widget with
     * the same child ids do not overwrite each other.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) = dispatchFreezeSelfOnly(container)

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) = dispatchThawSelfOnly(container)

    /**
     * Removing the key listener stops editing. isFieldReadOnly then switches the text listener to
     * its read-only path and makes setText, updateText and appendText validate.
     */
    protected open fun setEditTextIsReadOnly() {
        with(editArea) {
            keyListener = null // 'like' disabled
            isCursorVisible = false // hide cursor
            isClickable = false // disallow click
            isFocusable = false // can not be focused
        }

        isFieldReadOnly = true
    }

    fun setClearListener(clearListener: () -> Unit) {
        this.clearListener = clearListener
    }

    override fun setInputFilters(filters: Array<InputFilter>) = fieldAttributeViewModel.setInputFilters(filters)

    /**
     * Collects the values of fieldAttribute.inputFilters into an array, in the map's iteration
     * order.
     */
    private fun getInputFilters(): Array<InputFilter> {
        var inputFilters = arrayOf<InputFilter>()
        fieldAttribute.inputFilters.values.forEach { inputFilters += it }

        return inputFilters
    }

    fun showKeyboardOnFocus(isShow: Boolean) {
        editArea.showSoftInputOnFocus = isShow
    }

    /**
     * Stores the regex and the rule, then delegates to the single-argument overload to register
     * the listener. The mandatory flag is left as it is.
     */
    override fun onValidationListener(regex: String, validate: ValidationListener.Validate, rule: ((text: String) -> Boolean))
            : WidgetFieldBase<Binding> = this@WidgetFieldBase
        .apply {
            this.regex = regex
            this.ruleListener = rule
        }
        .onValidationListener(validate)

    override fun onValidationListener(validate: ValidationListener.Validate, rule: ((text: String) -> Boolean)): WidgetFieldBase<Binding> =
        this@WidgetFieldBase.apply { ruleListener = rule }
            .onValidationListener(validate)

    override fun onValidationListener(regex: String, validate: ValidationListener.Validate): WidgetFieldBase<Binding> =
        this@WidgetFieldBase.apply { this.regex = regex }
            .onValidationListener(validate)

    override fun onValidationListener(validate: ValidationListener.Validate): WidgetFieldBase<Binding> =
        this@WidgetFieldBase.apply { validationListener = validate }

    /**
     * Besides storing the rule, this overload marks the field mandatory, so updateFocus can now
     * return Error on blur.
     */
    override fun onValidationListener(rule: ((text: String) -> Boolean)): WidgetFieldBase<Binding> =
        this@WidgetFieldBase.apply {
            fieldAttribute.isFieldMandatory = true
            ruleListener = rule
        }

    /**
     * A null transformer falls back to SingleLineTransformationMethod when maxLines is 1, and to
     * no transformation otherwise.
     */
    fun setTransformationMethod(transformer: TransformationMethod?) {
        with(editArea) {
            val defaultMethod: TransformationMethod? =
                if (maxLines == 1) SingleLineTransformationMethod() else null

            transformationMethod = transformer ?: defaultMethod
        }
    }
}
