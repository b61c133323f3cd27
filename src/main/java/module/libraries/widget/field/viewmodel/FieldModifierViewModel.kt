/*
 * Turns each text command into one FieldModifierState value in a single flow, so every call
 * replaces the previous command rather than queueing it. Contract methods cover set, update,
 * append and clear, while updateState and resetState are extra public entry points. A collector
 * that falls behind sees only the latest state.
 */
package module.libraries.widget.field.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import module.libraries.widget.field.contract.FieldModifierContract
import module.libraries.widget.field.model.FieldModifierState

class FieldModifierViewModel: ViewModel(), FieldModifierContract {

    val fieldModifier: MutableStateFlow<FieldModifierState> = MutableStateFlow(FieldModifierState.IsReset)

    /**
     * Emits IsStateUpdated, a different state from the IsUpdated that updateText emits for the
     * same text.
     */
    fun updateState(textValue: CharSequence) {
        this.fieldModifier.value = FieldModifierState.IsStateUpdated(textValue)
    }

    /**
     * Returns the flow to IsReset, the value it starts with.
     */
    fun resetState() {
        this.fieldModifier.value = FieldModifierState.IsReset
    }

    override fun setText(textValue: CharSequence) {
        this.fieldModifier.value = FieldModifierState.IsSet(textValue)
    }

    override fun updateText(textValue: CharSequence) {
        this.fieldModifier.value = FieldModifierState.IsUpdated(textValue)
    }

    override fun appendText(textValue: CharSequence) {
        this.fieldModifier.value = FieldModifierState.IsAppended(textValue)
    }

    override fun clearText() {
        this.fieldModifier.value = FieldModifierState.IsCleared
    }
}
