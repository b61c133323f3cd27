/*
 * Formatting helpers for numeric, currency and phone text. toMeasurementFormat removes dots, '$'
 * and spaces, parses the rest with ',' as the decimal mark and re-formats it with '.' grouping and
 * ',' decimals. It falls back to the typed text when parsing fails, when the text ends in ',' or
 * when the decimal part ends in '0'. toCurrencyFormat drops every separator and formats the digits
 * as a whole number. filterDecimalInput returns an empty string to reject typed input, ',' to
 * replace a typed '.', or null to accept it.
 */
package module.libraries.widget.field.utilities

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern
import module.libraries.widget.field.model.TextChanged
import module.libraries.widget.utilities.cleanPhone
import module.libraries.widget.utilities.validatePhone

private const val VALUE_OF_ONE = 1
private const val VALUE_OF_ZERO = 0

private const val DECIMAL_LENGTH = 8

private const val DEFAULT_SEPARATOR = "."
private const val DECIMAL_SEPARATOR = ","
private const val DECIMAL_PATTERN = "^[.,0-9]+$"

/**
 * Compiled once; accepts only non-empty runs of digits, '.' and ','.
 */
private val pattern: Pattern = Pattern.compile(DECIMAL_PATTERN)

fun TextChanged.toMeasurementFormat(locale: Locale, decimalLength: Int? = DECIMAL_LENGTH): String {
    // A trailing zero in the decimal part is kept as typed
    return if (checkIfLastCharacterFromDecimalPartIsZero(charSequence.toString().split(DECIMAL_SEPARATOR))) {
        charSequence.toString()
    } else {
        formattingValue(this, locale, decimalLength ?: DECIMAL_LENGTH)
    }
}

/**
 * True when the decimal part ends in '0', so "10,50" is kept as typed.
 */
private fun checkIfLastCharacterFromDecimalPartIsZero(unitParts: List<String>): Boolean {
    // "10," splits into ["10", ""] and fails on the empty last part; "1050" has no ',' and gives
    // one part, so it is false too.
    return unitParts.size > VALUE_OF_ONE &&
            unitParts.last().length > VALUE_OF_ZERO &&
            unitParts.last()[unitParts.last().length - 1].toString() == "0"
}

/**
 * True when the string contains at least one '.'.
 */
fun String.ifValueIsDecimalFormatted(): Boolean {
    var numberOfOccurrencies = 0
    forEach {
        if (it.toString() == ".") {
            numberOfOccurrencies++
        }
    }
    if(numberOfOccurrencies > 0) return true
    return false
}

private fun formattingValue(
    textChanged: TextChanged, locale: Locale, decimalLength: Int
): String {

    // For example, "1.234,5" becomes "1234,5", because '.' is treated as grouping here.
    val cleanString = textChanged.charSequence.replace("[\$.]".toRegex(), "").replace("\\s+".toRegex(),"")

    val formatCurrency = configureFormatSymbol(locale, decimalLength)

    // "1234,5" parses as 1234.5, while a second comma, as in "1,2,3", gives null.
    val tempValue: Double? = cleanString.replace(",", ".").toDoubleOrNull()

    return generateFormattedAmount(tempValue, cleanString, formatCurrency, textChanged)
}

private fun configureFormatSymbol(locale: Locale, decimalLength: Int): DecimalFormat {
    val symbols: DecimalFormatSymbols = DecimalFormatSymbols(locale)
    // The separators are fixed whatever the locale, so 1234.5 is printed as "1.234,5" where the
    // locale groups by thousands.
    symbols.decimalSeparator = DECIMAL_SEPARATOR.single()
    symbols.groupingSeparator = DEFAULT_SEPARATOR.single()

    return (DecimalFormat.getNumberInstance(locale) as DecimalFormat).apply {
        maximumFractionDigits = decimalLength
        decimalFormatSymbols = symbols
    }
}

private fun generateFormattedAmount(
    tempValue: Double?, cleanString: String, formatCurrency: DecimalFormat, textChanged: TextChanged
) = when {
        // Empty text parses to null, so last() is never called on an empty string. A trailing ','
        // skips formatting, because "1234," would parse as 1234.0 and lose the comma the user just
        // typed.
        tempValue != null && cleanString.last() != ',' -> formatCurrency.format(tempValue)
        else -> handleLastChar(textChanged)
    }


private fun handleLastChar(textChanged: TextChanged) =
    if (checkIfLastDecimalMustRemoved(textChanged)) {
        textChanged.charSequence.removeSuffix(",").toString()
    } else {
        textChanged.charSequence.toString()
    }

private fun checkIfLastDecimalMustRemoved(textChanged: TextChanged) : Boolean {
    val checkIfValueNotEmpty = checkIfValueNotEmpty(textChanged)

    // Because && binds tighter than ||, more than one ',' is enough on its own; the trailing-comma
    // case also needs end to be 1.
    return (checkIfValueNotEmpty && textChanged.charSequence.last() == ',' ||
            textChanged.charSequence.count { it.toString() == DECIMAL_SEPARATOR } > VALUE_OF_ONE)
}

private fun checkIfValueNotEmpty(textChanged: TextChanged) =
    textChanged.end == 1 && textChanged.charSequence.isNotEmpty()

private fun handleLastCharIfNotDecimalSeparator(textChanged: TextChanged) =
    when {
        textChanged.charSequence.toString().isEmpty() -> "0"
        else -> textChanged.charSequence.toString()
    }

/**
 * Every '$', ',' and '.' is dropped before parsing, so "1.234,56" becomes 123456 and no decimals
 * are kept; text that cannot be parsed formats as 0.
 */
fun TextChanged.toCurrencyFormat(locale: Locale): String = NumberFormat
    .getNumberInstance(locale)
    .format(charSequence
        .replace("[$,.]".toRegex(), "")
        .replace("\\s+".toRegex(),"")
        .toBigDecimalOrNull() ?: VALUE_OF_ZERO
    )

/**
 * With a prefix shown, its leading '+' is removed before the text is passed to cleanPhone.
 */
fun TextChanged.toPhoneFormat(isShowPrefix: Boolean, prefixText: String) = if (isShowPrefix) {
        charSequence.toString().cleanPhone(
            prefixText.removePrefix(
                "+"
            )
        )
    } else charSequence.toString().validatePhone()

fun String.filterDecimalInput(source: CharSequence) =
    if (!pattern.matcher(source).matches()) ""
    else when(source) {
        DEFAULT_SEPARATOR -> replaceDotToComma()
        else -> handleValidInput()
    }

private fun String.replaceDotToComma(): CharSequence =
    if (count { it.toString() == DECIMAL_SEPARATOR } + VALUE_OF_ONE > VALUE_OF_ONE) ""
    else DECIMAL_SEPARATOR

private fun String.handleValidInput(): String? =
    when {
        // Accepted input other than '.' passes (null) unless the current text already holds more
        // than one ','.
        count { it.toString() == DECIMAL_SEPARATOR } > VALUE_OF_ONE -> ""
        else -> null
    }
