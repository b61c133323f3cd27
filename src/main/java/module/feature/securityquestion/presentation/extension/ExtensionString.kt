/*
 * Accepts a non-empty answer made only of ASCII letters, digits, hyphens, underscores or
 * whitespace.
 */
package module.feature.securityquestion.presentation.extension

fun String.isValidAnswer(): Boolean {
    val regex = "^[a-zA-Z\\d\\-_\\s]+\$"
    return this.isNotEmpty() && this.matches(regex.toRegex())
}
