/*
 * Keeps button text and enabled state in MutableStateFlows, so each setter replaces the latest
 * value and collectors receive it. The class is open so subclasses can override the setters.
 */
package module.libraries.widget.button.viewmodel

import android.widget.TextView
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import module.libraries.widget.button.contract.ButtonAttributesContract
import module.libraries.widget.button.contract.ButtonAttributesStateContract

open class ButtonAttributesViewModel
    :
    ViewModel(),
    ButtonAttributesContract,
    ButtonAttributesStateContract {

    // Starts with no text and no buffer type. A new pair reaches collectors only when it is
    // unequal to the current one.
    override val textState = MutableStateFlow<Pair<CharSequence?, TextView.BufferType?>>(null to null)
    // Enabled until setEnabled(false) is called.
    override val isEnabledState = MutableStateFlow(true)

    override fun setText(text: CharSequence?, bufferType: TextView.BufferType?) {
        textState.value = text to bufferType
    }

    override fun setEnabled(isEnabled: Boolean) {
        isEnabledState.value = isEnabled
    }
}
