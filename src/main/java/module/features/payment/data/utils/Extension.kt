/*
 * Adds a list membership test with optional case folding, and an Int formatter for whole-unit
 * Indonesian currency.
 */
package module.features.payment.data.utils

import java.text.NumberFormat
import java.util.Locale

fun List<String>.contains(target: String, ignoreCase: Boolean = false): Boolean {
	return this.any { it.equals(target, ignoreCase) }
}

fun Int.formatCurrency(): String {
	return NumberFormat.getCurrencyInstance(Locale("in", "ID")).apply {
		maximumFractionDigits = 0
	}.format(this)
}
