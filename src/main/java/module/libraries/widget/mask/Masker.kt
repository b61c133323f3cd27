package module.libraries.widget.mask

import module.libraries.widget.field.model.TextChanged

/**
 * Lays typed text into [pattern]: each '#' takes one typed character, any other pattern character
 * is a literal put in as typing reaches it, e.g. "##/##/####" turns "1203" into "12/03". The
 * masked text goes to [onMasked] with the positions of the change.
 */
class Masker(private val pattern: String, private val onMasked: TextChanged.() -> Unit) {

    fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Literals already in place are dropped, so only the typed characters remain.
        val input = text.filter { c -> c == '#' || c !in pattern }
        val masked = StringBuilder()
        var index = 0
        for (slot in pattern) {
            if (index >= input.length) break
            masked.append(if (slot == '#') input[index++] else slot)
        }
        TextChanged(masked.toString(), start, before, count).onMasked()
    }
}
