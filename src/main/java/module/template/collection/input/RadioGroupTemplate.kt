/*
 * Wraps a layout with two options (optionA and optionB, held in optionContainer) as a
 * FieldContract form field, with one shared label that shows either helper or error text.
 * setMessage stores both texts. showError switches the label between them, and radioGroupError
 * also fills in per-option messages and hints whenever the caller passes an empty string. Options
 * are matched by their shown labels: setSelected, setNoteVisibility and showErrorNote compare a
 * value with textA and textB, so setOption must run before them. Each option also has a note input
 * whose validation, attributes and masking are set in pairs, with first going to A and second to
 * B.
 */
package module.template.collection.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import module.libraries.widget.field.contract.FieldContract
import module.libraries.widget.field.contract.ValidationListener
import module.libraries.widget.field.model.Message
import module.libraries.widget.radio.WidgetRadioButton
import module.template.collection.databinding.ViewTemplateInputRadioButtonBinding

class RadioGroupTemplate : FrameLayout, FieldContract{
	
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
	
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
	
	constructor(context: Context) : this(context, null, 0)
	
	/**
	 * The constructors never read this, so the layout is inflated and attached to this view by
	 * whichever call reads viewBinding first.
	 */
	private val viewBinding: ViewTemplateInputRadioButtonBinding by lazy { ViewTemplateInputRadioButtonBinding.inflate(LayoutInflater.from(context), this, true) }
	
	/**
	 * Starts false, so valid() reports false until setValid or clearErrorMessage runs.
	 */
	private var validInput = false
	private var radioGroupError: String = ""
	private var radioGroupHelper: String = ""
	
	val textA: String
		get() = viewBinding.optionA.text
	val textB: String
		get() = viewBinding.optionB.text
	
	/**
	 * Marks the field valid, puts the helper text back in the label and clears the container's
	 * error state.
	 */
	override fun clearErrorMessage() {
		setValid(true)
		showError(false)
	}
	override val text: String get() {
		// The checked option's label, or empty text while neither option is checked.
		return if (viewBinding.optionA.isChecked()) textA else if (viewBinding.optionB.isChecked()) textB else ""
	}
	override fun valid(): Boolean {
		return validInput
	}
	override fun setValid(valid: Boolean) {
		this.validInput = valid
	}
	/**
	 * Disabling the label gives it the error style. Unlike the no-argument overload, this one
	 * leaves optionContainer's error state unchanged.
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
	override fun showInfoMessage() {
		viewBinding.errorLabel.apply {
			isEnabled = true
			visibility = View.VISIBLE
			text = radioGroupHelper
		}
		viewBinding.optionContainer.clearError()
	}
	override fun showError(isError: Boolean) {
		if (isError){
			showErrorMessage()
		} else {
			showInfoMessage()
		}
	}
	
	
	/*** Text Radio Button ***/
	fun setTitle(title: CharSequence) {
		viewBinding.radioButtonTitle.text = title
	}
	fun setOption(option: Pair<String, String>) {
		viewBinding.optionA.setText(option.first)
		viewBinding.optionB.setText(option.second)
	}
	fun onSelected (listener: (selectedOption: WidgetRadioButton) -> Unit) {
		viewBinding.optionContainer.onSelected(listener)
	}
	
	
	/*** Message Radio Button ***/
	fun setMessage(message: Message) {
		// Only the label text changes here; its visibility and enabled state stay as they were
		// until showError or clearErrorMessage runs.
		radioGroupError = message.errorMessage
		radioGroupHelper = message.helperMessage
		viewBinding.errorLabel.text = radioGroupHelper
	}
	fun setMessageForNote(error: Pair<String, String>){
		// An empty string falls back to radioGroupError, so setMessage should come first. Example:
		// Pair("", "Need note") gives A the group error and B "Need note".
		viewBinding.optionA.setMessage(if(error.first.isNotEmpty()) error.first else radioGroupError)
		viewBinding.optionB.setMessage(if(error.second.isNotEmpty()) error.second else radioGroupError)
	}
	fun setSelected(value: String) {
		// There is no else branch, so a value that matches neither label changes nothing. If both
		// labels are equal, only optionA is checked.
		when(value){
			textA -> viewBinding.optionA.setChecked(true)
			textB -> viewBinding.optionB.setChecked(true)
		}
	}
	
	
	
	/*** Note ***/
	fun setNoteVisibility(value: String, visibility: Pair<Boolean, Boolean>){
		// Only the pair element for the matched option is used. Example: value equal to textB with
		// Pair(true, false) calls optionB.setNoteVisibility(false).
		when(value){
			textA -> viewBinding.optionA.setNoteVisibility(visibility.first)
			textB -> viewBinding.optionB.setNoteVisibility(visibility.second)
		}
	}
	fun setNote(note: String) {
		// When both notes are visible, A takes the note. When neither is visible, the note is
		// dropped.
		when{
			viewBinding.optionA.isNoteVisible() -> viewBinding.optionA.setNote(note)
			viewBinding.optionB.isNoteVisible() -> viewBinding.optionB.setNote(note)
		}
	}
	/**
	 * The same listener is registered on both options, so it cannot tell which note changed.
	 */
	fun onNoteChanged(listener: (text: String) -> Unit) {
		viewBinding.optionA.onNoteChanged(listener)
		viewBinding.optionB.onNoteChanged(listener)
	}
	
	
	
	/*** Validation ***/
	fun onValidation(validate: ValidationListener.Validate, regex: Pair<String, String>, rules: Pair<(text: String) -> Boolean, (text: String) -> Boolean>) {
		viewBinding.optionA.onValidation(validate, rules.first, regex.first)
		viewBinding.optionB.onValidation(validate, rules.second, regex.second)
	}
	/**
	 * An option-level error is used only when the value matches that option and its flag is set.
	 * Example: textA with Pair(false, true) falls through to the group error.
	 */
	fun showErrorNote(value: String, isOptionHasNote: Pair<Boolean, Boolean>) {
		when {
			value == textA && isOptionHasNote.first -> {
				showErrorRadioButtonA()
			}
			value == textB && isOptionHasNote.second -> {
				showErrorRadioButtonB()
			}
			else -> {
				showErrorMessage()
			}
		}
	}
	private fun showErrorRadioButtonA() {
		viewBinding.optionA.showError(true)
		viewBinding.optionA.showErrorMessage()
		// Hides the shared label so only the option's own error is shown.
		clearMessage()
	}
	private fun showErrorRadioButtonB() {
		viewBinding.optionB.showError(true)
		viewBinding.optionB.showErrorMessage()
		clearMessage()
	}
	private fun clearMessage() {
		viewBinding.errorLabel.apply {
			visibility = View.GONE
			text = ""
		}
	}
	/**
	 * When false, this resets the group label to helper text and clears the container error, and
	 * it makes no call on optionA or optionB.
	 */
	fun showErrorNote(value: String, isOptionHasNote: Pair<Boolean, Boolean>, isShowErrorMessage: Boolean) {
		if (isShowErrorMessage){
			showErrorNote(value, isOptionHasNote)
		} else {
			showError(false)
		}
	}
	
	
	
	/*** Text Editor ***/
	fun setAttribute(maxLength: Pair<Int, Int>, inputType: Pair<Int, Int>) {
		viewBinding.optionA.setAttribute(maxLength.first, inputType.first)
		viewBinding.optionB.setAttribute(maxLength.second, inputType.second)
	}
	fun setMaskingPattern(maskingPattern: Pair<String, String>) {
		viewBinding.optionA.setMarkingPattern(maskingPattern.first)
		viewBinding.optionB.setMarkingPattern(maskingPattern.second)
	}
	/**
	 * Uses the same empty-string fallback to radioGroupError as setMessageForNote.
	 */
	fun setNoteHint(error: Pair<String, String>) {
		viewBinding.optionA.setNoteHint(if(error.first.isNotEmpty()) error.first else radioGroupError)
		viewBinding.optionB.setNoteHint(if(error.second.isNotEmpty()) error.second else radioGroupError)
	}


}
