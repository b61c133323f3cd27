/*
 * Formats numbers as dot-grouped rupiah text with a smaller "Rp " prefix, and strips that prefix
 * and grouping back off.
 */
package module.feature.history.presentation.extension

import android.text.SpannableString
import android.text.style.RelativeSizeSpan

import java.math.RoundingMode
import java.text.DecimalFormat

fun Number.formatNumber(): String {
    // The pattern has no decimals, so 1234567.5 rounds half up to "1,234,568", and the replace
    // below makes it "1.234.568".
    val decimalFormat = DecimalFormat("#,###,###").apply { roundingMode = RoundingMode.HALF_UP }
    val result = decimalFormat.format(this)
    return result.replace(",", ".")
}

/** (Number).formatNumber().withCurrency() */
fun String.withCurrency(isForeignCurrency: Boolean = false): SpannableString {
    val text = "Rp ${if (isForeignCurrency) this.replace(".", ",") else this}"
    val result = SpannableString(text)
    // Shrinks only the first three characters, "Rp ", to 60% size.
    result.setSpan(RelativeSizeSpan(0.6f), 0, 3, 0)
    return result
}

fun String.removeCurrency() = replace("Rp ", "").replace(".", "")
