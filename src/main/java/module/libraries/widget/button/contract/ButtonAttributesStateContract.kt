/*
 * Read side matching the button setters: text with buffer type and enabled flag, each held as a
 * StateFlow with its latest value.
 */
package module.libraries.widget.button.contract

import android.widget.TextView
import kotlinx.coroutines.flow.StateFlow

interface ButtonAttributesStateContract {
    val textState: StateFlow<Pair<CharSequence?, TextView.BufferType?>>
    val isEnabledState: StateFlow<Boolean>
}
