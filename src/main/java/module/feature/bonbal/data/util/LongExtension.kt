/*
 * Turns a millisecond timestamp into day, short month and year text.
 */
package module.feature.bonbal.data.util

import java.text.SimpleDateFormat
import java.util.Date

internal fun Long.convertLongToDate(): String {
    // Zero means no date and gives empty text.
    return if (this == 0.toLong()) {
        ""
    } else {
        val date = Date(this)
        val format = SimpleDateFormat("dd MMM yyyy")
        format.format(date)
    }
}
