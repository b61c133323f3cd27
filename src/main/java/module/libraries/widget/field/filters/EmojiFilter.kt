/*
 * Blocks any typed or pasted slice found to contain emoji.
 */
package module.libraries.widget.field.filters

import android.text.InputFilter
import module.libraries.utilities.extension.isContainsEmoji

object EmojiFilter : Filter {

    override fun filters() =
            arrayOf(
                    InputFilter { s, start, end, _, _, _ ->
                        if (s.isContainsEmoji(start, end)) ""
                        else null
                    }
            )

}
