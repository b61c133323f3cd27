/*
 * Wraps the platform LengthFilter, so edits beyond maxLength characters are trimmed.
 */
package module.libraries.widget.field.filters

import android.text.InputFilter

data class MaxLengthFilter(private val maxLength: Int) : Filter {

    override fun filters() = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

}
