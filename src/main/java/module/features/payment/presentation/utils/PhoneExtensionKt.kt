/*
 * Rewrites a leading 0 as 62, so 0812 becomes 62812; empty input throws.
 */
package module.features.payment.presentation.utils

fun String.checkPhone() =
    if (first() == '0') {
        replaceFirst("0", "62")
    } else {
        this
    }
