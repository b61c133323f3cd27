/*
 * Builds a compound radio option from the inflated layout: a checkable text control, a container
 * whose background shows the option's state, a note input and an error text line. Focusing the
 * note input paints the container as selected, and showError paints both the container and the
 * note area as error or unselected. Error text is stored by setMessage and only shown by a later
 * showErrorMessage, so setMessage must come first. Note edits reach the caller only while the note
 * input is visible.
 */
package module.libraries.widget.radio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import module.libraries.widget.R
import module.libraries.widget.databinding.ViewComponentRadioButtonBinding
import module.libraries.widget.field.contract.ValidationListener
import module.libraries.widget.field.state.FieldState

class WidgetRadioButton : ConstraintLayout {
    /**
     * Kept apart from the error view so clearMessage can blank the view while a later
     * showErrorMessage shows the same text again.
     */
    private var noteMessage: String = ""

    /**
     * Inflated and attached to this layout on first access, which each constructor triggers when
     * it registers the focus listener.
     */
    private val viewBinding: ViewComponentRadioButtonBinding by lazy {
        ViewComponentRadioButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each constructor registers the same focus handler: gaining focus marks the option as
     * selected, but losing focus does not undo it.
     */
    constructor(context: Context) : super(context) {
        viewBinding.inputText.setOnFocusChangeListener { isFocus ->
            if (isFocus) setRadioButtonBackground(FieldState.Selected)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewBinding.inputText.setOnFocusChangeListener { isFocus ->
            if (isFocus) setRadioButtonBackground(FieldState.Selected)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        viewBinding.inputText.setOnFocusChangeListener { isFocus ->
            if (isFocus) setRadioButtonBackground(FieldState.Selected)
        }
    }

    fun setMarkingPattern(maskingPattern: String) {
        viewBinding.inputText.setMaskPattern(maskingPattern)
    }

    val text: String get() {
        return viewBinding.radioButtonText.text.toString()
    }

    fun setText(text: CharSequence) {
        viewBinding.radioButtonText.text = text
    }

    fun onChecked(listener: (radio: WidgetRadioButton) -> Unit) {
        // Fires only on becoming checked, not unchecked, and passes this widget so one listener
        // shared across several options can tell which was picked.
        viewBinding.radioButtonText.setOnCheckedChangeListener { _, isChecked -> if (isChecked) listener.invoke(this) }
    }

    fun setChecked(isChecked: Boolean) {
        viewBinding.radioButtonText.isChecked = isChecked
    }

    fun isChecked() = viewBinding.radioButtonText.isChecked

    fun setNoteVisibility(isShow: Boolean) {
        viewBinding.inputText.isVisible = isShow
    }

    /**
     * Only GONE counts as hidden, so after setNoteVisibility(false), which sets GONE, this returns
     * false and note changes stop being reported.
     */
    fun isNoteVisible() = !viewBinding.inputText.isGone

    fun setNote(note: String) {
        viewBinding.inputText.setText(note)
    }

    fun onNoteChanged(listener: (string: String) -> Unit) {
        // Note changes are only reported while the note field is shown
        viewBinding.inputText.onChangedListener {
            if (isNoteVisible()) listener.invoke(it)
        }
    }

    fun onValidation(
        validate: ValidationListener.Validate,
        rule: (dataString: String) -> Boolean,
        regex: String
    ) {
        viewBinding.inputText.onValidationListener(regex, validate, rule)
    }

    fun setAttribute(maxLength: Int, inputType: Int) {
        viewBinding.inputText.apply {
            setMaxLength(maxLength)
            setInputType(inputType)
        }
    }

    fun setMessage(message: String) {
        noteMessage = message
    }

    fun setNoteHint(hint: String) {
        viewBinding.inputText.apply {
            editArea.hint = hint
        }
    }

    /**
     * Shows whatever setMessage stored last, or empty text if it was never called.
     */
    fun showErrorMessage() {
        viewBinding.errorField.apply {
            isEnabled = false
            isVisible = true
            text = noteMessage
        }
    }

    /**
     * Leaves noteMessage as it is, so the message can be shown again without calling setMessage.
     */
    fun clearMessage() {
        viewBinding.errorField.apply {
            isVisible = false
            text = ""
        }
    }

    fun showError(isError: Boolean) {
        if (isError) showError()
        else showInfo()
    }

    private fun showError() {
        setRadioButtonBackground(FieldState.Error)
        viewBinding.inputText.setAreaBackground(FieldState.Error)
    }

    private fun showInfo() {
        setRadioButtonBackground(FieldState.Unselected)
        viewBinding.inputText.setAreaBackground(FieldState.Unselected)
    }

    private fun setRadioButtonBackground(fieldState: FieldState): WidgetRadioButton {
        viewBinding.radioButtonField.setBackgroundResource(
            when (fieldState) {
                FieldState.Selected -> R.drawable.sp_widget_radio_button_selected
                FieldState.Unselected -> R.drawable.sp_widget_radio_button_unselected
                FieldState.Disable -> R.drawable.sp_widget_radio_button_disabled
                else -> R.drawable.sp_widget_radio_button_error
            }
        )

        return this@WidgetRadioButton
    }
}
