/*
 * String helpers that keep only the digits and format a value as whole-unit currency.
 */
package com.branero.baseusecase

import java.text.NumberFormat
import java.util.Locale

fun String.toCurrency(locale: Locale = Locale("in", "ID")): String{
    val formatter = NumberFormat.getCurrencyInstance(locale)
    formatter.maximumFractionDigits = 0
    // Non-digits are dropped first, so "12.500" becomes 12500, and a string with no digits formats
    // as 0.
    return formatter.format(this.numberOnly().toDoubleOrNull()?:0)
}

fun String?.numberOnly(): String = this?.filter { it in '0'..'9' } ?: "0"
