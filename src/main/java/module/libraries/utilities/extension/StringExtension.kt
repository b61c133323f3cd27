/*
 * Standalone string helpers for display formatting (initials, currency, hex padding), phone and
 * email checks, and SHA-256 checksums. All are independent except formatInitial, which relies on
 * firstOrEmpty and isContainsEmoji.
 */
package module.libraries.utilities.extension

import java.math.BigInteger
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.regex.Pattern

const val DEFAULT_RADIX = 16
const val THRESHOLD_SUM_LENGTH = 64

fun String.formatInitial(): String {
    var formattedName = ""
    val name = this.split(" ")
    // With an emoji the first word is kept as is instead of collecting initials
    val initial = if (this.isContainsEmoji(0, this.length - 1)) {
        name.first()
    } else {
        name.forEach {
            formattedName += it.firstOrEmpty().uppercase()
        }
        formattedName
    }
    // Only the first and last collected initials are kept, so "john ronald doe" gives "JRD" and
    // then "JD", while a single word "ann" gives "A".
    val first = initial.firstOrEmpty()
    val last = if (initial.length > 1) initial.last().toString() else ""
    return "$first$last"
}

fun String.firstOrEmpty() = firstOrNull()?.toString() ?: ""

fun String.removeNewLine(): String {
    return when {
        // The order matters: backslash-plus-newline is checked first, then the literal two
        // characters backslash and n, then a real newline, and only the first form found is
        // removed.
        this.contains("\\\n") -> this.replace("\\\n", "")
        this.contains("\\n") -> this.replace("\\n", "")
        this.contains("\n") -> this.replace("\n", "")
        else -> this
    }
}

fun String.addHttps(): String {
    return when {
        // The "https" test ignores case, but replace is case-sensitive, so only a lowercase "http"
        // becomes "https".
        this.contains(other = "https", ignoreCase = true) -> this
        this.contains(other = "http", ignoreCase = true) -> this.replace("http", "https")
        else -> "https://$this"
    }
}

fun String.formatPath(): String {
    // The string must be non-empty, since this[0] throws otherwise. At most one leading slash is
    // stripped.
    return if (this[0] == '/') {
        this.substring(1)
    } else this
}

/**
 * Pads with zeros on the left up to length; longer input is returned untruncated, so "1f" with 4
 * gives "001f".
 */
fun String.formatHexString(length: Int): String {
    var result = this
    if (this.length < length) {
        val diff = length - this.length
        for (i in 0 until diff) {
            result = "0$result"
        }
    }

    return result
}

fun String?.numberOnly(): String {
    // Null gives "0", but a non-null string without digits gives "".
    if (this == null) return "0"
    return this.filter { char ->
        char in '0'..'9'
    }
}

fun String.formatPhone(): String {
    val clean = this.replace("[^0-9]".toRegex(), "")
    val prefix = clean.take(2)
    // The prefix is checked on the digits only, but the original text is returned or prefixed, so
    // "+62 812" stays unchanged while "0812" becomes "620812".
    return if (prefix == "62") {
        this
    } else {
        "62$this"
    }
}

fun String.isValidPhoneNumber(): Boolean {
    val regex = "^\\+?\\(?[0-9]{1,3}\\)? ?-?[0-9]{1,3} ?-?[0-9]{3,5} ?-?[0-9]{2}( ?-?[0-9]{3})?"
    val pattern = Pattern.compile(regex)
    return pattern.matcher(this).matches()
}

fun String.cleanPhone(prefix: String): String {
    var clean = this.replace("[^0-9]".toRegex(), "")
    // A leading 0 is checked before the prefix, and at most one of them is removed, so "+62 812"
    // with "62" gives "812".
    clean = if (clean.take(1) == "0") {
        clean.removePrefix("0")
    } else if (clean.take(2) == prefix) {
        clean.removePrefix(prefix)
    } else {
        clean
    }
    return clean
}

fun String.chunkedWithDelimiter(size: Int, separator: String) =
    this.chunked(size).joinToString(separator)

fun String.getCheckSum(): String {
    val instance = MessageDigest.getInstance("SHA-256")
    val bytes = this.toByteArray()
    instance.update(bytes, 0, bytes.size)
    // Signum 1 keeps the digest positive. BigInteger drops leading zeros, so the loop pads the
    // result back to 64 hex digits (32 bytes).
    var result = BigInteger(1, instance.digest()).toString(DEFAULT_RADIX)
    while (result.length < THRESHOLD_SUM_LENGTH) {
        result = "0$result"
    }
    return result
}

fun String.checkValidEmail(): Boolean {
    val regex = "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
    return Pattern.compile(regex).matcher(this).matches()
}

fun String.isContainsNumberOnly(): Boolean {
    // matches() still requires the whole string to be digits, so an empty string gives false.
    val regex = "\\d+?"
    return Regex(regex).matches(this)
}

// Checks the characters from start (inclusive) to end (exclusive)
fun CharSequence.isContainsEmoji(start: Int, end: Int): Boolean = (start until end).any { index ->
    when (Character.getType(this[index])) {
        Character.NON_SPACING_MARK.toInt() -> true
        Character.SURROGATE.toInt() -> true
        Character.OTHER_SYMBOL.toInt() -> true
        else -> false
    }
}

fun CharSequence.toCurrency(locale: Locale = Locale("in", "ID")): CharSequence {
    val numberFormat = NumberFormat.getCurrencyInstance(locale) as DecimalFormat
    val symbol = Currency.getInstance(locale).getSymbol(locale)
    // Text that is not a number formats as zero.
    val number = toString().toDoubleOrNull() ?: 0

    // Fractions are dropped, rounding by DecimalFormat's default HALF_EVEN, and the symbol plus a
    // space is prefixed, so "1500000" gives "Rp 1.500.000" in the default locale.
    with(numberFormat) {
        maximumFractionDigits = 0
        positivePrefix = "$symbol "
        negativePrefix = "-$symbol "
    }
    return numberFormat.format(number)
}

@Deprecated(
    message = "Use orEmpty extension from kotlin standard library instead",
    replaceWith = ReplaceWith(
        "orEmpty()"
    ),
    level = DeprecationLevel.ERROR
)
/**
 * Because the deprecation level is ERROR, any call fails to compile.
 */
fun String?.returnEmpty(): String {
    return if (this == null) {
        ""
    } else {
        this
    }
}
