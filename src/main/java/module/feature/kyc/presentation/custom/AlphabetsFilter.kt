/*
 * Provides two input filters for a text field. The first rejects any inserted text that is not
 * made only of ASCII letters and whitespace. The second rejects a typed single space at the start
 * of the field or next to an existing space.
 */
package module.feature.kyc.presentation.custom

import android.text.InputFilter
import kotlin.text.Regex

import module.libraries.widget.field.filters.Filter

object AlphabetsFilter : Filter {
    private val regex = Regex("^[a-zA-Z\\s]+\$")

    /**
     * Returning empty text discards the inserted chunk, and null keeps it. For example, typing
     * "a1" is dropped whole.
     */
    override fun filters(): Array<InputFilter> = arrayOf(
        InputFilter { source, _, _, _, _, _ ->
            if (!source.matches(regex)) "" else null
        },
        // Rejects a typed space at the start of the text or next to another space
        InputFilter { source, start, end, dest, dstart, _ ->
            if (source.toString() == " ") {
                for (i in start until end) {
                    // Checks the character before and after the cursor, so "ab| c" refuses a
                    // second space.
                    if (Character.isWhitespace(source[i]) && (dstart == 0 || (dstart > 0 && dest[dstart - 1] == ' ') || (dest.length > dstart && dest[dstart] == ' '))) {
                        return@InputFilter ""
                    }
                }
            }
            null
        }
    )
}
