/*
 * Applies text changes from the view model's fieldModifier flow to the field view's edit area.
 * initializeObserver collects that flow in the given scope and routes each state to set, update,
 * append or clear, ignoring any other state. Update and clear call resetState on the view model
 * after writing; set and append do not. Nothing reaches the view until initializeObserver runs.
 */
package module.libraries.widget.field.renderer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import module.libraries.widget.field.contract.FieldModifierContract
import module.libraries.widget.field.model.FieldModifierState
import module.libraries.widget.field.model.FieldView
import module.libraries.widget.field.viewmodel.FieldModifierViewModel

internal class FieldModifier(
    private val fieldViewModifier: FieldView.Modifier,
    private val fieldModifierViewModel: FieldModifierViewModel,
    private val scope: CoroutineScope,
) : FieldModifierContract {

    fun initializeObserver() {
        // Each call launches a separate collector in scope, so calling it twice applies every
        // state twice.
        fieldModifierViewModel
            .fieldModifier
            .onEach { state ->
                when (state) {
                    is FieldModifierState.IsSet -> setText(state.text)
                    is FieldModifierState.IsUpdated -> updateText(state.text)
                    is FieldModifierState.IsAppended -> appendText(state.text)
                    is FieldModifierState.IsCleared -> clearText()
                    else -> { /* EMPTY STATE */ }
                }
            }
            .launchIn(scope)
    }

    override fun setText(textValue: CharSequence) {
        fieldViewModifier.editArea.run {
            setText(textValue)
            // Places the cursor after the last character. For example, text "abc" gives selection
            // 3. This step is skipped when the text is empty.
            if (text.toString().isNotEmpty()) setSelection(text.toString().length)
        }
    }

    override fun updateText(textValue: CharSequence) {
        fieldViewModifier.editArea.setText(textValue)
        fieldModifierViewModel.resetState()
    }

    override fun appendText(textValue: CharSequence) {
        fieldViewModifier.editArea.run {
            append(textValue)
            if (text.toString().isNotEmpty()) setSelection(text.toString().length)
        }
    }

    override fun clearText() {
        // Goes through setText with an empty string, so the cursor step is skipped.
        setText(DEFAULT_INPUT_TEXT)
        fieldModifierViewModel.resetState()
    }

    companion object {
        const val DEFAULT_INPUT_TEXT = ""
    }
}
