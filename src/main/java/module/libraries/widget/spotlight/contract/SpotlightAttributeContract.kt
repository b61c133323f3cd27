/*
 * Write side of the spotlight widget's state: set the text with its buffer type, and set the style
 * from a hex color.
 */
package module.libraries.widget.spotlight.contract

import android.widget.TextView
import module.libraries.widget.model.ValueColor

interface SpotlightAttributeContract {

    fun setText(
        text: CharSequence?,
        bufferType: TextView.BufferType?,
    )

    fun setStyle(color: ValueColor.Hex)
}
