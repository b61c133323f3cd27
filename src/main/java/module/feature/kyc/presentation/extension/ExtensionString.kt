/*
 * Provides string checks and formatting helpers for KYC form input, plus an extension that flags
 * an empty field widget.
 */
package module.feature.kyc.presentation.extension

import java.text.SimpleDateFormat
import java.util.Locale
import module.libraries.widget.field.WidgetFieldBase

fun String.isValidEktpNum(): Boolean = this.isNotEmpty() && Regex("^[0-9]+$").matches(this)

/**
 * Allows letter-only words separated by exactly one whitespace character, with a length under 50.
 * "Ab Cd" passes, while "Ab  Cd" or a trailing space fails.
 */
fun String.isValidName(): Boolean =
    this.length < 50 && Regex("^([a-zA-Z]+[\\s])*[a-zA-Z]+$").matches(this)

/**
 * Like isValidName, except that a dot may also separate words, so "St.Ab" passes.
 */
fun String.isValidPob(): Boolean =
    this.length < 50 && Regex("^([a-zA-Z]+[\\s.])*[a-zA-Z]+$").matches(this)

fun String.isValidOtherIncome(): Boolean =
    this.isNotEmpty() && Regex("^([a-zA-Z]+[\\s])*[a-zA-Z]+$").matches(this)

fun String.normalizeSpace(): String = trim().replace(Regex("\\s+"), " ")

fun String.formatDatePattern(
    inputPattern: String,
    outputPattern: String
): String {
    val inputSdf = SimpleDateFormat(inputPattern, Locale.getDefault())

    // If parsing fails, the original string is returned unchanged instead of throwing.
    return runCatching { inputSdf.parse(this) }
        .map { SimpleDateFormat(outputPattern, Locale.getDefault()).format(it) }
        .getOrDefault(this)
}

inline fun WidgetFieldBase<*>.validateEmptyField(errorMessageEmptyInput: String): Boolean {
    // Returns true only when the text is non-blank. Blank text marks the field mandatory and
    // invalid and shows the given message.
    return (text.toString().trim().isEmpty()).also {
        if (it) {
            isFieldMandatory(true)
            setValid(false)
            showErrorMessage(errorMessageEmptyInput)
        }
    }.not()
}
