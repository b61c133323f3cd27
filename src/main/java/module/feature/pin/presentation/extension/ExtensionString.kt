/*
 * Accepts a non-empty answer made only of letters, digits, hyphens, underscores or whitespace.
 */
package module.feature.pin.presentation.extension

fun String.isValidAnswer(): Boolean {
    return isNotEmpty() && this.matches(Regex("^[a-zA-Z\\d\\-_\\s]+$"))
}
