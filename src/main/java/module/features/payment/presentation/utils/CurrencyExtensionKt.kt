/*
 * Formatting helpers that render numbers as currency strings with no fraction digits, in an
 * Indonesian locale by default, and can optionally swap every dot for a comma for foreign display.
 */
package module.features.payment.presentation.utils

import java.text.NumberFormat
import java.util.Locale
import module.libraries.utilities.extension.numberOnly

/**
 * Only the decimal point changes, so 1.5 becomes "1,5".
 */
fun Double.toIDFormat() = this.toString().replace('.', ',')

fun String.toCurrency(locale: Locale = Locale("in", "ID"), isForeign: Boolean = false): String {
    val format: NumberFormat = NumberFormat.getCurrencyInstance(locale)
    format.maximumFractionDigits = 0
    // Text that numberOnly leaves unparseable, including empty text, formats as a zero amount
    // instead of failing.
    val number = this.numberOnly().toDoubleOrNull() ?: 0
    return if (isForeign) {
        format.format(number).replace(".", ",")
    } else {
        format.format(number)
    }
}

fun Int.formatCurrency(locale: Locale = Locale("id", "ID"), isForeign: Boolean = false): String {
    val format: NumberFormat = NumberFormat.getCurrencyInstance(locale)
    format.maximumFractionDigits = 0
    return if (isForeign) {
        format.format(this).replace(".", ",")
    } else {
        format.format(this)
    }
}
