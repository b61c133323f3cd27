/*
 * Read side of that state: the text and buffer type as one pair, and a style type string, both as
 * StateFlows.
 */
package module.libraries.widget.spotlight.contract

import android.widget.TextView
import kotlinx.coroutines.flow.StateFlow

interface SpotlightAttributeStateContract {
    val textState: StateFlow<Pair<CharSequence?, TextView.BufferType?>>

    val styleState: StateFlow<String?>
}
