/*
 * Formats epoch milliseconds as day, month and year text.
 */
package module.features.promo.data.util

import java.text.SimpleDateFormat
import java.util.Date

fun Long.convertLongToDate(): String {
    // Zero yields empty text rather than the epoch date.
    if (this == 0L) return ""
    val date = Date(this)
    val format = SimpleDateFormat("dd MMM yyyy")
    return format.format(date)
}
