package app.wallet.core.util.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Time texts of the older app part: a countdown as minutes and seconds, a date as day, month and
 * year.
 */
object DurationFormatter {
    /** Seconds as mm:ss, e.g. 90 as 01:30. */
    @JvmStatic
    fun format(seconds: Long): String = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)

    /** Epoch milliseconds as dd MMM yyyy. */
    @JvmStatic
    fun formatDate(millis: Long): String = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(millis))
}
