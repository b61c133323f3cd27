/*
 * A FrameLayout field that inflates a three-option radio group with a title, a shared message
 * label and per-option notes, and implements FieldContract so form code can validate it. Options
 * are addressed by list position (index 0, 1, 2 for A, B, C) and matched back by label text, so
 * setOption must run before setSelected, setNoteVisibility or showErrorNote can match anything.
 * The group stores an error text and a helper text through setMessage and setErrorMessage, and
 * showError switches the label between them. Validity is a plain flag changed only through
 * setValid and clearErrorMessage.
 */
package module.feature.kyc.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import module.feature.kyc.databinding.ViewTemplateCustomRadioGroupBinding
import module.libraries.widget.field.contract.FieldContract
import module.libraries.widget.field.model.Message
import module.libraries.widget.radio.WidgetRadioButton

class CustomRadioGroupTemplate @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FieldContract {

    /**
     * Inflated on first access and attached to this view; every member reaches the options through
     * it.
     */
    private val viewBinding by lazy {
        ViewTemplateCustomRadioGroupBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * Starts false, so valid() reports invalid until setValid(true) or clearErrorMessage runs.
     */
    private var validInput: Boolean = false
    private var radioGroupError: String = ""
    private var radioGroupHelper: String = ""

    val textA: String
        get() = viewBinding.optionA.text

    val textB: String
        get() = viewBinding.optionB.text

    val textC: String
        get() = viewBinding.optionC.text

    /**
     * Returns the checked option's label, or empty text while no option is checked.
     */
    override val text: String
        get() {
            // Checks A, then B, then C, so the first checked option wins.
            return when {
                viewBinding.optionA.isChecked() -> textA
                viewBinding.optionB.isChecked() -> textB
                viewBinding.optionC.isChecked() -> textC
                else -> ""
            }
        }

    fun setTitle(title: CharSequence) {
        viewBinding.radioButtonTitle.text = title
    }

    /**
     * Needs at least three entries; fewer throws IndexOutOfBoundsException, and extra entries are
     * ignored.
     */
    fun setOption(option: List<String>) {
        viewBinding.optionA.setText(option[0])
        viewBinding.optionB.setText(option[1])
        viewBinding.optionC.setText(option[2])
    }

    fun onSelected(listener: (WidgetRadioButton) -> Unit) {
        viewBinding.optionContainer.onSelected(listener)
    }

    /**
     * Puts the helper text in the label at once but leaves its visibility and enabled state
     * unchanged.
     */
    fun setMessage(message: Message) {
        radioGroupError = message.errorMessage
        radioGroupHelper = message.helperMessage
        viewBinding.errorLabel.text = radioGroupHelper
    }

    /**
     * Only options A and B get a message; an empty entry falls back to the stored group error, so
     * set that first.
     */
    fun setMessageForNote(error: List<String>) {
        viewBinding.optionA.setMessage(error[0].ifEmpty { radioGroupError })
        viewBinding.optionB.setMessage(error[1].ifEmpty { radioGroupError })
    }

    /**
     * A value matching no label leaves the selection unchanged; if two labels are equal, the
     * earlier option is checked.
     */
    fun setSelected(value: String) {
        if (value == textA) {
            viewBinding.optionA.setChecked(true)
        } else if (value == textB) {
            viewBinding.optionB.setChecked(true)
        } else if (value == textC) {
            viewBinding.optionC.setChecked(true)
        }
    }

    override fun clearErrorMessage() {
        setValid(true)
        showError(false)
    }

    override fun valid(): Boolean {
        return validInput
    }

    override fun setValid(valid: Boolean) {
        validInput = valid
    }

    /**
     * Unlike the no-argument overload, shows the given text without storing it and leaves the
     * options' error state alone.
     */
    override fun showErrorMessage(errorText: CharSequence) {
        viewBinding.errorLabel.apply {
            isEnabled = false
            visibility = View.VISIBLE
            text = errorText
        }
    }

    override fun showErrorMessage() {
        viewBinding.errorLabel.apply {
            isEnabled = false
            visibility = View.VISIBLE
            text = radioGroupError
        }
        viewBinding.optionContainer.showError()
    }

    fun setErrorMessage(errorText: CharSequence) {
        radioGroupError = errorText.toString()
    }

    /**
     * Enables the label, the opposite of the error path, and clears the option container's error.
     */
    override fun showInfoMessage() {
        viewBinding.errorLabel.apply {
            isEnabled = true
            visibility =  View.VISIBLE
            text = radioGroupHelper
        }
        viewBinding.optionContainer.clearError()
    }

    override fun showError(isError: Boolean) {
        if (isError) showErrorMessage()
        else showInfoMessage()
    }

    /**
     * Touches only the option whose label equals value, reading that option's index. For example,
     * a value equal to textB uses visibility[1].
     */
    fun setNoteVisibility(value: String, visibility: List<Boolean>) {
        if (value == textA) viewBinding.optionA.setNoteVisibility(visibility[0])
        else if (value == textB) viewBinding.optionB.setNoteVisibility(visibility[1])
        else if (value == textC) viewBinding.optionC.setNoteVisibility(visibility[2])
    }

    /**
     * Writes to the first option with a visible note, checking A, then B, then C; nothing happens
     * if none is visible.
     */
    fun setNote(note: String) {
        when {
            viewBinding.optionA.isNoteVisible() -> viewBinding.optionA.setNote(note)
            viewBinding.optionB.isNoteVisible() -> viewBinding.optionB.setNote(note)
            viewBinding.optionC.isNoteVisible() -> viewBinding.optionC.setNote(note)
        }
    }

    fun onNoteChanged(listener: (String) -> Unit) {
        viewBinding.optionA.onNoteChanged(listener)
        viewBinding.optionB.onNoteChanged(listener)
        viewBinding.optionC.onNoteChanged(listener)
    }

    /**
     * Errors the matched option only when it has a note, then hides the group label; otherwise
     * shows the group error. For example, textC with [false, false, true] errors option C.
     */
    fun showErrorNote(value: String, isOptionHasNote: List<Boolean>) {
        when {
            value == textA && isOptionHasNote[0] -> showErrorRadioButtonA()
            value == textB && isOptionHasNote[1] -> showErrorRadioButtonB()
            value == textC && isOptionHasNote[2] -> showErrorRadioButtonC()
            else -> showErrorMessage()
        }
    }

    private fun showErrorRadioButtonA() {
        viewBinding.optionA.showError(true)
        viewBinding.optionA.showErrorMessage()
        clearMessage()
    }

    private fun showErrorRadioButtonB() {
        viewBinding.optionB.showError(true)
        viewBinding.optionB.showErrorMessage()
        clearMessage()
    }

    private fun showErrorRadioButtonC() {
        viewBinding.optionC.showError(true)
        viewBinding.optionC.showErrorMessage()
        clearMessage()
    }

    private fun clearMessage() {
        viewBinding.errorLabel.apply {
            text = ""
            visibility = View.GONE
        }
    }

    /**
     * When isShowErrorMessage is false, switches to the helper message through showError(false).
     */
    fun showErrorNote(value: String, isOptionHasNote: List<Boolean>, isShowErrorMessage: Boolean) {
        if (isShowErrorMessage) showErrorNote(value, isOptionHasNote)
        else showError(false)
    }

    /**
     * Each list needs three entries, matched by index to options A, B and C.
     */
    fun setAttribute(maxLength: List<Int>, inputType: List<Int>) {
        viewBinding.optionA.setAttribute(maxLength[0], inputType[0])
        viewBinding.optionB.setAttribute(maxLength[1], inputType[1])
        viewBinding.optionC.setAttribute(maxLength[2], inputType[2])
    }

    fun setMaskingPattern(maskingPattern: List<String>) {
        viewBinding.optionA.setMarkingPattern(maskingPattern[0])
        viewBinding.optionB.setMarkingPattern(maskingPattern[1])
        viewBinding.optionC.setMarkingPattern(maskingPattern[2])
    }

    /**
     * Unlike setMessageForNote, covers all three options; empty entries fall back to the stored
     * group error.
     */
    fun setNoteHint(error: List<String>) {
        viewBinding.optionA.setNoteHint(error[0].ifEmpty { radioGroupError })
        viewBinding.optionB.setNoteHint(error[1].ifEmpty { radioGroupError })
        viewBinding.optionC.setNoteHint(error[2].ifEmpty { radioGroupError })
    }
}
