/*
 * Write side of a button's state: its text with a buffer type, and its enabled flag.
 */
package module.libraries.widget.button.contract

import android.widget.TextView

interface ButtonAttributesContract {
    fun setText(text: CharSequence?, bufferType: TextView.BufferType?)
    fun setEnabled(isEnabled: Boolean)
}
